// Stand-in for Minecraft's MinecraftServer: one overworld and the commands that run on it.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final Commands commands = new Commands(Commands.CommandSelection.ALL);

	public ServerLevel overworld() {
		return overworld;
	}

	public Commands getCommands() {
		return commands;
	}

	/**
	 * Unlike Minecraft, ignores forced and the difficulty lock.
	 */
	public void setDifficulty(Difficulty difficulty, boolean forced) {
		overworld.getLevelData().setDifficulty(difficulty);
	}
}
