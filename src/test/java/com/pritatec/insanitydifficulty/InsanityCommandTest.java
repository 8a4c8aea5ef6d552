/*
 * Runs "difficulty insanity" through the server's command dispatcher as a source with a chosen
 * permission level, and collects each feedback message as text. An operator at level 4 gets Hard
 * plus the Insanity flag and one confirmation. At level 0 the word is not available, so the
 * dispatcher reports an unknown command and nothing changes.
 */
package com.pritatec.insanitydifficulty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;

import org.junit.jupiter.api.Test;

class InsanityCommandTest {
	private final MinecraftServer server = new MinecraftServer();
	private final List<String> feedback = new ArrayList<>();

	private void run(int permissionLevel, String command) {
		// The flag is cleared first, so the operator test proves that the command itself sets it.
		InsanityMode.globalInsanityEnabled = false;
		CommandSourceStack source = new CommandSourceStack(server, permissionLevel, message -> feedback.add(message.getString()));
		server.getCommands().performCommand(source, command);
	}

	@Test
	void operatorSetsInsanity() {
		run(4, "difficulty insanity");
		assertEquals(Difficulty.HARD, server.overworld().getDifficulty());
		assertTrue(InsanityMode.isInsanityMode(server.overworld()));
		assertEquals(List.of("The difficulty has been set to Insanity"), feedback);
	}

	@Test
	void playerWithoutPermissionIsRefused() {
		run(0, "difficulty insanity");
		assertEquals(Difficulty.NORMAL, server.overworld().getDifficulty());
		assertFalse(InsanityMode.globalInsanityEnabled);
		assertTrue(feedback.get(0).startsWith("Unknown or incomplete command"));
	}
}
