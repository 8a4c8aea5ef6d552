/*
 * During Insanity nights, a monster on its first server tick of the night has a 50% chance to
 * spawn a copy of its own type. The copy is placed up to 1.5 blocks away on each horizontal axis.
 * The NightDuplicated tag is never removed, so each monster rolls at most once in its life, and
 * copies never copy themselves.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class NightSpawnMixin {
	@Inject(method = "tick", at = @At("HEAD"))
	private void insanitydifficulty$heavyNightSpawns(CallbackInfo ci) {
		Mob mob = (Mob) (Object) this;
		if (!(mob.level() instanceof ServerLevel level)) return;
		if (!InsanityMode.isInsanityMode(level)) return;
		
		// Time of day comes from the level's day time mod 24000. Night here means ticks 13000–23999.
		long time = level.getLevelData().getDayTime() % 24000;
		// Example: a day time of 37000 gives 13000, which counts as night, while 12999 does not.
		boolean isNight = time >= 13000;
		
		if (mob instanceof Monster && isNight && !mob.entityTags().contains("NightDuplicated")) {
			mob.addTag("NightDuplicated");
			// 50% chance for a monster to get a duplicate at night
			if (level.getRandom().nextBoolean()) {
				Mob duplicate = (Mob) mob.getType().create(level, EntitySpawnReason.EVENT);
				if (duplicate != null) {
					duplicate.snapTo(
						mob.getX() + (level.getRandom().nextDouble() - 0.5) * 3,
						mob.getY(),
						mob.getZ() + (level.getRandom().nextDouble() - 0.5) * 3,
						mob.getYRot(),
						mob.getXRot()
					);
					duplicate.addTag("NightDuplicated");
					// InsanityBuffed makes both the scaling mixin and applyMobDifficultyScaling
					// skip the copy, so it keeps its default attributes.
					duplicate.addTag("InsanityBuffed");
					level.addFreshEntity(duplicate);
				}
			}
		}
	}
}
