// Stand-in for Minecraft's OptionsScreen: in a world it shows the world's difficulty button.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

public class OptionsScreen extends Screen {
	public OptionsScreen() {
		super(Component.literal("Options"));
	}

	@Override
	protected void init() {
		// The press that would ask the server for the next difficulty is left out: the mod
		// replaces this button.
		if (minecraft.level != null) {
			addRenderableWidget(createDifficultyButton(minecraft.level.getDifficulty(), button -> {}))
				.active = !minecraft.level.getLevelData().isDifficultyLocked();
		}
	}

	// The difficulty button of each difficulty screen.
	public static Button createDifficultyButton(Difficulty difficulty, Button.OnPress onPress) {
		return Button.builder(Component.literal(Component.translatable("options.difficulty").getString() + ": " + difficulty.getDisplayName().getString()), onPress)
			.bounds(5, 5, 150, 20)
			.tooltip(Tooltip.create(difficulty.getInfo()))
			.build();
	}
}
