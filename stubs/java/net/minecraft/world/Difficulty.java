// Stand-in for Minecraft's Difficulty.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public enum Difficulty {
	PEACEFUL("Peaceful"),
	EASY("Easy"),
	NORMAL("Normal"),
	HARD("Hard");

	private final String displayName;

	Difficulty(String displayName) {
		this.displayName = displayName;
	}

	public Component getDisplayName() {
		// Plain English text here, while Minecraft gives translation keys.
		return Component.literal(displayName);
	}

	public Component getInfo() {
		return Component.literal(displayName + " difficulty");
	}
}
