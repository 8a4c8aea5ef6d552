/*
 * Calls InsanityMode.applyMobDifficultyScaling at the start of each server-side mob tick until the
 * mob carries the InsanityBuffed tag. The scaling method adds that tag itself once it applies. It
 * returns early for non-monsters and outside Insanity.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class MobScalingMixin {
	@Inject(method = "tick", at = @At("HEAD"))
	private void insanitydifficulty$onMobTick(CallbackInfo ci) {
		Mob mob = (Mob) (Object) this;
		if (!mob.level().isClientSide() && !mob.entityTags().contains("InsanityBuffed")) {
			InsanityMode.applyMobDifficultyScaling(mob);
		}
	}
}
