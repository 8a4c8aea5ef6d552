// Stand-in for Minecraft's LivingEntity: health, attributes and effects; its tick runs its AI step.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes.put(Attributes.MAX_HEALTH, new AttributeInstance(20.0));
		health = getMaxHealth();
	}

	@Override
	public void tick() {
		super.tick();
		aiStep();
	}

	public void aiStep() {
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.get(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttribute(Attributes.MAX_HEALTH).getBaseValue();
	}

	public void heal(float amount) {
		if (health > 0.0F) setHealth(health + amount);
	}

	@Override
	public boolean isAlive() {
		return health > 0.0F;
	}

	public boolean addEffect(MobEffectInstance effect) {
		// Replaces any effect of the same kind and always reports success here, while Minecraft
		// merges it with the existing effect and can refuse it.
		effects.put(effect.effect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}
}
