// Stand-in for Minecraft's WitherBoss: a monster with 300 health.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster {
	public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
		super(type, level);
		getAttribute(Attributes.MAX_HEALTH).setBaseValue(300.0);
		setHealth(300.0F);
	}

	@Override
	protected void customServerAiStep(ServerLevel level) {
		// Nothing more happens here, while Minecraft's wither attacks and heals in this step.
		super.customServerAiStep(level);
	}
}
