/*
 * Makes creepers quicker to explode in Insanity mode. At the start of every server tick it sets
 * their shadowed fuse length to 15 ticks. It also gives them Speed II while they are swelling or
 * ignited.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public abstract class CreeperMixin {
	@Shadow
	private int maxSwell;

	// We use HEAD to set the max swell
	@Inject(method = "tick", at = @At("HEAD"))
	private void insanitydifficulty$shorterFuseTime(CallbackInfo ci) {
		Creeper creeper = (Creeper) (Object) this;
		if (creeper.level().isClientSide()) return;
		if (!InsanityMode.isInsanityMode(creeper.level())) return;

		// Shorten the maximum fuse time to 15 ticks
		this.maxSwell = 15;

		// If igniting, add Speed II
		if (creeper.getSwellDir() > 0 || creeper.isIgnited()) {
			// A 20-tick effect reapplied each tick runs out about one second after swelling stops;
			// amplifier 1 means Speed II.
			creeper.addEffect(new MobEffectInstance(MobEffects.SPEED, 20, 1, false, false));
		}
	}
}
