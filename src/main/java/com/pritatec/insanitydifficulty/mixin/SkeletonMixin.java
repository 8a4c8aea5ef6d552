/*
 * After a skeleton's ranged attack code has run on the server in a level where insanity mode is
 * on, a second arrow is fired at the same target, so each shot becomes two.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.pritatec.insanitydifficulty.InsanityMode;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.skeleton.AbstractSkeleton;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractSkeleton.class)
public abstract class SkeletonMixin {

    @Inject(method = "performRangedAttack", at = @At("TAIL"))
    private void insanitydifficulty$rapidFireSkeleton(LivingEntity target, float distance, CallbackInfo ci) {
        AbstractSkeleton skeleton = (AbstractSkeleton) (Object) this;

        // Only the server spawns the extra arrow; the client copy of the skeleton would otherwise
        // spawn a second one of its own.
        if (skeleton.level().isClientSide()) return;

        if (InsanityMode.isInsanityMode(skeleton.level())) {
            ItemStack weaponItem = skeleton.getItemInHand(InteractionHand.MAIN_HAND);
            ItemStack projectile = skeleton.getProjectile(weaponItem);

            // With no ammunition found for the held weapon, a plain arrow stack is used so an
            // arrow can still be built.
            if (projectile.isEmpty()) {
                projectile = new ItemStack(Items.ARROW);
            }

            AbstractArrow arrow = ProjectileUtil.getMobArrow(skeleton, projectile, distance, weaponItem);

            double dx = target.getX() - skeleton.getX();
            // The arrow aims at one third of the target's height, measured from the arrow's own
            // spawn height.
            double dy = target.getY(0.3333333333333333D) - arrow.getY();
            double dz = target.getZ() - skeleton.getZ();
            double dist = Math.sqrt(dx * dx + dz * dz);

            // The vertical aim is raised by 0.18 times the horizontal distance, so a target 20
            // blocks away adds 3.6, at speed 2.0 with no spread.
            arrow.shoot(dx, dy + dist * 0.18D, dz, 2.0F, 0.0F);
            skeleton.level().addFreshEntity(arrow);
        }
    }
}
