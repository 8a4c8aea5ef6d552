/*
 * Adds Insanity-only boss behaviour by injecting at the start of the wither's and ender dragon's
 * server-side AI steps. On the first step with Insanity active, each boss gets a tag and a raised
 * max health, which is fully restored, and the tag keeps this from repeating. Below half health,
 * each boss heals one point every 50 game ticks. The wither also gets a short Resistance II and,
 * every 100 ticks, summons a wither skeleton near itself.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class BossMixin {

	@Mixin(WitherBoss.class)
	public static abstract class WitherBossMixin {
		@Inject(method = "customServerAiStep", at = @At("HEAD"))
		private void insanitydifficulty$witherInsanityBuffs(ServerLevel level, CallbackInfo ci) {
			WitherBoss wither = (WitherBoss) (Object) this;
			if (!InsanityMode.isInsanityMode(level)) return;

			if (!wither.entityTags().contains("InsanityBossBuffed")) {
				wither.addTag("InsanityBossBuffed");
				
				AttributeInstance healthAttr = wither.getAttribute(Attributes.MAX_HEALTH);
				if (healthAttr != null) {
					// The tag is added before the attribute check, so a boss without a max-health
					// attribute is still marked and is never retried.
					healthAttr.setBaseValue(600.0);
					wither.setHealth(600.0f);
				}
			}

			// Buff behavior when half health to spawn wither skeletons
			if (wither.getHealth() < wither.getMaxHealth() * 0.5f) {
				// The wither is undead and ignores Regeneration, so it heals as Regeneration I would.
				if (level.getGameTime() % 50 == 0) wither.heal(1.0f);
				// A 40-tick effect refreshed on every step lasts only while the wither stays below
				// half health; amplifier 1 is Resistance II.
				wither.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 1, false, false));
				
				// Occasional skeleton summon
				if (level.getGameTime() % 100 == 0) {
					WitherSkeleton minion = new WitherSkeleton(EntityTypes.WITHER_SKELETON, level);
					minion.snapTo(
						wither.getX() + (level.getRandom().nextDouble() - 0.5) * 4,
						wither.getY(),
						wither.getZ() + (level.getRandom().nextDouble() - 0.5) * 4,
						wither.getYRot(),
						wither.getXRot()
					);
					// The InsanityBuffed tag makes the scaling mixin skip this minion, so it keeps
					// its default attributes.
					minion.addTag("InsanityBuffed");
					level.addFreshEntity(minion);
				}
			}
		}
	}

	@Mixin(EnderDragon.class)
	public static abstract class EnderDragonMixin {
		@Inject(method = "aiStep", at = @At("HEAD"))
		private void insanitydifficulty$dragonInsanityBuffs(CallbackInfo ci) {
			EnderDragon dragon = (EnderDragon) (Object) this;
			// customServerAiStep is handed the server level, but aiStep runs on both sides, so the
			// client side is filtered out here.
			if (!(dragon.level() instanceof ServerLevel level)) return;
			if (!InsanityMode.isInsanityMode(level)) return;

			if (!dragon.entityTags().contains("InsanityBossBuffed")) {
				dragon.addTag("InsanityBossBuffed");
				
				AttributeInstance healthAttr = dragon.getAttribute(Attributes.MAX_HEALTH);
				if (healthAttr != null) {
					healthAttr.setBaseValue(400.0);
					dragon.setHealth(400.0f);
				}
			}

			if (dragon.getHealth() < dragon.getMaxHealth() * 0.5f) {
				// The dragon takes no effects, so it heals as Regeneration I would.
				if (level.getGameTime() % 50 == 0) dragon.heal(1.0f);
			}
		}
	}
}
