// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect SPEED = new MobEffect();
	public static final MobEffect JUMP_BOOST = new MobEffect();
	public static final MobEffect STRENGTH = new MobEffect();
	public static final MobEffect RESISTANCE = new MobEffect();
	public static final MobEffect INVISIBILITY = new MobEffect();
}
