// Stand-in for Minecraft's ProjectileUtil: makes a mob's arrow at its eye height.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;

public class ProjectileUtil {
	/**
	 * Ignores the projectile, velocity and weapon, unlike Minecraft, which builds the arrow from
	 * them.
	 */
	public static AbstractArrow getMobArrow(LivingEntity shooter, ItemStack projectile, float velocity, ItemStack weapon) {
		AbstractArrow arrow = EntityTypes.ARROW.create(shooter.level(), EntitySpawnReason.EVENT);
		arrow.snapTo(shooter.getX(), shooter.getY(0.85) - 0.1, shooter.getZ(), shooter.getYRot(), shooter.getXRot());
		return arrow;
	}
}
