package com.pritatec.insanitydifficulty;

import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Holds the shared Insanity state. The static flags are global to the process, not per world, so
 * every world on a server shares them.
 */
public class InsanityMode {
    /**
     * Starts true, so any Hard world counts as Insanity until something clears this flag.
     */
    public static boolean globalInsanityEnabled = true;
    public static boolean worldCreationInsanitySelected = false;

    /**
     * Checks if the current difficulty is set to Insanity mode.
     * We use Difficulty.HARD as base for Insanity.
     */
    public static boolean isInsanityMode(Level level) {
        if (level == null) return false;
        if (!globalInsanityEnabled) return false;
        return level.getDifficulty() == Difficulty.HARD;
    }

    /**
     * Applies dynamic scaling to mobs in Insanity Mode.
     */
    public static void applyMobDifficultyScaling(LivingEntity entity) {
        // Scaling runs only on the server side. Attribute changes made on the client would not
        // persist.
        if (entity == null || entity.level().isClientSide()) return;

        Level level = entity.level();
        if (!isInsanityMode(level)) return;
        if (!(entity instanceof Monster)) return;

        // Track that we already applied scaling to prevent re-applying per tick
        if (entity.entityTags().contains("InsanityBuffed")) return;
        // The tag is added before any changes, so a mob is scaled at most once, even if a later
        // step returns early.
        entity.addTag("InsanityBuffed");

        // Base multiplier of 1.5x, scaling up to 3.0x max
        double baseMultiplier = 1.5;
        // One day is 24000 ticks. Integer division makes days/5 step in whole units, e.g. day 12
        // gives 2 × 0.1, so 1.5 + 0.2 = 1.7x. The 3.0 cap is reached at day 75.
        long days = level.getLevelData().getGameTime() / 24000L;
        double dayBonus = (days / 5) * 0.1; // +0.1x every 5 days
        double totalMultiplier = Math.min(3.0, baseMultiplier + dayBonus);

        // 1. Max Health (multiply from default Hard attributes)
        AttributeInstance healthAttr = entity.getAttribute(Attributes.MAX_HEALTH);
        if (healthAttr != null) {
            double base = healthAttr.getBaseValue();
            // This multiplies the current base value, not vanilla defaults. Removing the tag check
            // would compound it on every tick.
            healthAttr.setBaseValue(base * totalMultiplier);
            // Full heal
            entity.setHealth((float) (base * totalMultiplier));
        }

        // 2. Attack Damage
        AttributeInstance damageAttr = entity.getAttribute(Attributes.ATTACK_DAMAGE);
        if (damageAttr != null) {
            double base = damageAttr.getBaseValue();
            damageAttr.setBaseValue(base * totalMultiplier);
        }

        // 3. Follow Range (at least 32 blocks)
        AttributeInstance followAttr = entity.getAttribute(Attributes.FOLLOW_RANGE);
        if (followAttr != null) {
            // Only raises follow range; mobs that already exceed 32 keep their own value.
            followAttr.setBaseValue(Math.max(followAttr.getBaseValue(), 32.0));
        }

        // 4. Mobs underground or without sky access get permanent Resistance and Strength
        if (entity.blockPosition().getY() < 50 || !level.canSeeSky(entity.blockPosition())) {
            // An Integer.MAX_VALUE duration makes the effect last for the mob's whole life. The Y
            // and sky check is made only once, at scaling time.
            entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, Integer.MAX_VALUE, 0, false, false));
            entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, Integer.MAX_VALUE, 0, false, false));
        }
    }
}
