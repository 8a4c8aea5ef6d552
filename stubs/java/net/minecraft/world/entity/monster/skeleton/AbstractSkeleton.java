// Stand-in for Minecraft's AbstractSkeleton: holds a bow and shoots one arrow per ranged attack.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster {
	protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
		super(type, level);
	}

	/**
	 * Always returns a new bow, whatever the hand, unlike Minecraft, which returns the stack held
	 * in that hand.
	 */
	public ItemStack getItemInHand(InteractionHand hand) {
		return new ItemStack(Items.BOW);
	}

	public ItemStack getProjectile(ItemStack weapon) {
		return new ItemStack(Items.ARROW);
	}

	public void performRangedAttack(LivingEntity target, float distance) {
		ItemStack weapon = getItemInHand(InteractionHand.MAIN_HAND);
		AbstractArrow arrow = ProjectileUtil.getMobArrow(this, getProjectile(weapon), distance, weapon);
		arrow.shoot(target.getX() - getX(), target.getY(0.3333333333333333D) - arrow.getY(), target.getZ() - getZ(), 1.6F, 0.0F);
		level().addFreshEntity(arrow);
	}
}
