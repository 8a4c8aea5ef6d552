// Stand-in for Minecraft's CreateWorldScreen: a difficulty button that cycles the game's
// difficulties and a button that creates the world.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;

public class CreateWorldScreen extends Screen {
	private final WorldCreationUiState uiState = new WorldCreationUiState();

	public CreateWorldScreen() {
		super(Component.literal("Create New World"));
	}

	@Override
	protected void init() {
		Button difficultyButton = addRenderableWidget(OptionsScreen.createDifficultyButton(uiState.getDifficulty(), button -> {
			Difficulty[] all = Difficulty.values();
			uiState.setDifficulty(all[(uiState.getDifficulty().ordinal() + 1) % all.length]);
		}));
		uiState.addListener(state -> {
			Button shown = OptionsScreen.createDifficultyButton(state.getDifficulty(), null);
			difficultyButton.setMessage(shown.getMessage());
			difficultyButton.setTooltip(shown.getTooltip());
		});
		addRenderableWidget(Button.builder(Component.literal("Create New World"), button -> onCreate()).build());
	}

	private void onCreate() {
		MinecraftServer server = new MinecraftServer();
		server.setDifficulty(uiState.getDifficulty(), true);
		minecraft.startSingleplayer(server);
	}
}
