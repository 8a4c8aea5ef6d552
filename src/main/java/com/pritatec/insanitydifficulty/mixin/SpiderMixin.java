/*
 * Gives each spider on the server one randomly chosen endless effect, once insanity mode is on for
 * its level, with the check made at the start of every tick.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.spider.Spider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Spider.class)
public abstract class SpiderMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void insanitydifficulty$spiderBuffs(CallbackInfo ci) {
        Spider spider = (Spider) (Object) this;

        if (spider.level().isClientSide()) return;

        // The entity tag marks the spider as handled, so the roll happens once per spider; the tag
        // is saved with the entity, so a reload does not roll again.
        if (InsanityMode.isInsanityMode(spider.level()) && !spider.entityTags().contains("SpiderEffectApplied")) {
            spider.addTag("SpiderEffectApplied");

            // nextInt(4) returns 0 to 3 with equal odds, one effect each.
            int rand = spider.getRandom().nextInt(4);
            switch (rand) {
                case 0:
                    // A duration of Integer.MAX_VALUE makes the effect last for good, amplifier 1
                    // is level II, and the two false flags hide the ambient marker and particles.
                    spider.addEffect(new MobEffectInstance(MobEffects.SPEED, Integer.MAX_VALUE, 1, false, false));
                    break;
                case 1:
                    spider.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, Integer.MAX_VALUE, 1, false, false));
                    break;
                case 2:
                    // Amplifier 0 here and for invisibility means level I.
                    spider.addEffect(new MobEffectInstance(MobEffects.STRENGTH, Integer.MAX_VALUE, 0, false, false));
                    break;
                case 3:
                    spider.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, Integer.MAX_VALUE, 0, false, false));
                    break;
            }
        }
    }
}
