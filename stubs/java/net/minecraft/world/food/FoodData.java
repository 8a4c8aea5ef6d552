// Stand-in for Minecraft's FoodData: a player's food, which heals the player while it is high.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
	private int foodLevel = 20;

	public void tick(Player player) {
		// Heals every tick, while Minecraft waits between heals.
		if (foodLevel >= 18 && player.getHealth() < player.getMaxHealth()) {
			player.heal(1.0F);
		}
	}
}
