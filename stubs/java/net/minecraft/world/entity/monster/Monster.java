// Stand-in for Minecraft's Monster: a hostile mob, which deals attack damage.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Monster extends Mob {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		// Every type gets 2.0, unlike Minecraft's per-type damage.
		attributes.put(Attributes.ATTACK_DAMAGE, new AttributeInstance(2.0));
	}
}
