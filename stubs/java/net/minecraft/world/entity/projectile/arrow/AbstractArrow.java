// Stand-in for Minecraft's AbstractArrow. The stand-in world has no physics, so a shot arrow stays
// where it was made.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {
	public AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * Sets no motion, unlike Minecraft.
	 */
	public void shoot(double x, double y, double z, float speed, float spread) {
	}
}
