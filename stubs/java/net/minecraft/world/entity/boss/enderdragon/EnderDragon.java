// Stand-in for Minecraft's EnderDragon: a mob, not a monster, with 200 health.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob {
	public EnderDragon(EntityType<? extends EnderDragon> type, Level level) {
		super(type, level);
		getAttribute(Attributes.MAX_HEALTH).setBaseValue(200.0);
		setHealth(200.0F);
	}

	@Override
	public void aiStep() {
		super.aiStep();
	}
}
