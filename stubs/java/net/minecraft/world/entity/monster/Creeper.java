// Stand-in for Minecraft's Creeper: swells once ignited. There are no explosions here.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
	private int maxSwell = 30;
	private boolean ignited;

	public Creeper(EntityType<? extends Creeper> type, Level level) {
		super(type, level);
	}

	/**
	 * Never swells or explodes, unlike Minecraft's creeper.
	 */
	@Override
	public void tick() {
		super.tick();
	}

	public int getSwellDir() {
		return ignited ? 1 : -1;
	}

	public boolean isIgnited() {
		return ignited;
	}

	public void ignite() {
		ignited = true;
	}

	// The fuse length in ticks, read by the example and the tests.
	public int getMaxSwell() {
		return maxSwell;
	}
}
