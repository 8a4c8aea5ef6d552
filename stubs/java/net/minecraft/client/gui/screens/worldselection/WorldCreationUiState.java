// Stand-in for Minecraft's WorldCreationUiState: the settings of a world being created, which
// tells its listeners of each change.
package net.minecraft.client.gui.screens.worldselection;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.Difficulty;

public class WorldCreationUiState {
	private final List<Consumer<WorldCreationUiState>> listeners = new ArrayList<>();
	private Difficulty difficulty = Difficulty.NORMAL;

	public void addListener(Consumer<WorldCreationUiState> listener) {
		listeners.add(listener);
	}

	public void onChanged() {
		for (Consumer<WorldCreationUiState> listener : listeners) {
			listener.accept(this);
		}
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
		onChanged();
	}
}
