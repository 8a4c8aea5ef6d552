package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityHealMixin {
	// We target player heal to change the hunger/healing dynamics in Insanity mode
	@Inject(method = "heal", at = @At("HEAD"), cancellable = true)
	private void insanitydifficulty$weakerNaturalHealing(float amount, CallbackInfo ci) {
		LivingEntity living = (LivingEntity) (Object) this;
		if (!(living instanceof Player player)) return;
		if (player.level().isClientSide()) return;
		if (!InsanityMode.isInsanityMode(player.level())) return;

		// Check if the heal comes from FoodData
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		for (StackTraceElement element : trace) {
			if (element.getClassName().contains("FoodData")) {
				// Food-driven natural healing is cancelled half of the time
				if (player.getRandom().nextBoolean()) {
					ci.cancel();
				}
				// Returns at the first match so the coin flip runs only once per heal.
				return;
			}
		}
	}
}
