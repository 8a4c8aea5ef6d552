/*
 * Drives the difficulty button on the world-creation, options and world-options screens through
 * the shared client, and checks both the label cycle and what choosing Insanity does in each
 * place. Each test shows a screen, takes a button by its index among the screen's children and
 * presses it, reading each label with the "Difficulty: " prefix removed. InsanityMode's two static
 * flags outlive a test, so resetFlags restores them and the English label before each one.
 */
package com.pritatec.insanitydifficulty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.options.WorldOptionsScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DifficultyScreenTest {
	private static final List<String> CYCLE = List.of("Hard", "Insanity", "Peaceful", "Easy", "Normal");
	private final Minecraft minecraft = Minecraft.getInstance();

	@BeforeEach
	void resetFlags() {
		InsanityMode.globalInsanityEnabled = true;
		InsanityMode.worldCreationInsanitySelected = false;
		Language.load(Map.of("options.difficulty", "Difficulty"));
	}

	private Button show(Screen screen, int button) {
		minecraft.setScreenAndShow(screen);
		return (Button) screen.children().get(button);
	}

	private List<String> press(Button button, int times) {
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < times; i++) {
			button.onPress();
			// Only the English prefix is stripped, so a label built from any other word would not
			// match the expected names.
			labels.add(button.getMessage().getString().replace("Difficulty: ", ""));
		}
		return labels;
	}

	@Test
	void worldCreationCyclesThroughInsanityAndWarnsBeforeCreating() {
		CreateWorldScreen screen = new CreateWorldScreen();
		Button difficulty = show(screen, 0);
		assertEquals(CYCLE, press(difficulty, 5));
		// Two more presses go on past Normal to Hard and then Insanity, so Insanity is selected
		// for the tooltip and create checks below.
		press(difficulty, 2);
		assertEquals("Hard, with stronger monsters, weaker healing and stricter sleep", difficulty.getTooltip().message().getString());

		// Kept so the test can prove that backing out of the warning starts no new world.
		MinecraftServer before = minecraft.getSingleplayerServer();
		((Button) screen.children().get(1)).onPress();
		// Creating with Insanity selected opens a warning screen first instead of a world.
		assertEquals("Insanity Difficulty", minecraft.screen.getTitle().getString());
		((Button) minecraft.screen.children().get(1)).onPress();
		assertSame(screen, minecraft.screen);
		assertSame(before, minecraft.getSingleplayerServer());

		// The create screen's button is looked up again, and one press from there must show
		// Insanity.
		assertEquals(List.of("Insanity"), press((Button) screen.children().get(0), 1));
		((Button) screen.children().get(1)).onPress();
		// This time the warning's first button, labelled Create World, confirms.
		assertEquals("Create World", ((Button) minecraft.screen.children().get(0)).getMessage().getString());
		((Button) minecraft.screen.children().get(0)).onPress();
		// A new server now runs, and its overworld is in Insanity mode.
		assertNotSame(before, minecraft.getSingleplayerServer());
		assertTrue(InsanityMode.isInsanityMode(minecraft.getSingleplayerServer().overworld()));
	}

	@Test
	void optionsScreenCyclesTheWorldThroughInsanity() {
		MinecraftServer server = new MinecraftServer();
		minecraft.startSingleplayer(server);
		Button difficulty = show(new OptionsScreen(), 0);
		// The options screen holds only the difficulty button.
		assertEquals(1, minecraft.screen.children().size());
		assertEquals(CYCLE.subList(0, 2), press(difficulty, 2));
		assertTrue(InsanityMode.isInsanityMode(server.overworld()));
		assertEquals(CYCLE.subList(2, 5), press(difficulty, 3));
		// Leaving Insanity through Peaceful and Easy ends on a plain Normal world.
		assertEquals(Difficulty.NORMAL, server.overworld().getDifficulty());

		// With no client level, a press must leave the server's difficulty alone.
		minecraft.level = null;
		difficulty.onPress();
		assertEquals(Difficulty.NORMAL, server.overworld().getDifficulty());
	}

	@Test
	void optionsScreenOnAServerRunsTheInsanityCommand() {
		MinecraftServer server = new MinecraftServer();
		server.setDifficulty(Difficulty.HARD, true);
		InsanityMode.globalInsanityEnabled = false;
		ServerPlayer player = new ServerPlayer(server.overworld(), 2);
		minecraft.connect(player);
		Language.load(Map.of("options.difficulty", "Schwierigkeit"));
		assertEquals(List.of("Insanity"), press(show(new OptionsScreen(), 0), 1));
		// The player receives the command's confirmation, which shows the press went through the
		// difficulty command.
		assertEquals("The difficulty has been set to Insanity", player.lastMessage.getString());
	}

	@Test
	void worldOptionsScreenCyclesThroughInsanity() {
		minecraft.startSingleplayer(new MinecraftServer());
		assertEquals(CYCLE, press(show(new WorldOptionsScreen(), 0), 5));
		minecraft.level.getLevelData().setDifficultyLocked(true);
		// A locked world difficulty leaves the button inactive.
		assertFalse(show(new WorldOptionsScreen(), 0).active);
	}
}
