// Stand-in for Minecraft's WorldOptionsScreen: the loaded world's difficulty button.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class WorldOptionsScreen extends Screen {
	public WorldOptionsScreen() {
		super(Component.literal("World Options"));
	}

	@Override
	protected void init() {
		// As in OptionsScreen, the mod replaces this button, so its own press is left out.
		if (minecraft.level != null) {
			addRenderableWidget(OptionsScreen.createDifficultyButton(minecraft.level.getDifficulty(), button -> {}))
				.active = !minecraft.level.getLevelData().isDifficultyLocked();
		}
	}
}
