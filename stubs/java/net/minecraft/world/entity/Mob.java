// Stand-in for Minecraft's Mob: a living entity with AI, which on a server level runs its server
// AI step.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		attributes.put(Attributes.FOLLOW_RANGE, new AttributeInstance(16.0));
	}

	@Override
	public void tick() {
		super.tick();
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (level() instanceof ServerLevel serverLevel) customServerAiStep(serverLevel);
	}

	protected void customServerAiStep(ServerLevel level) {
	}
}
