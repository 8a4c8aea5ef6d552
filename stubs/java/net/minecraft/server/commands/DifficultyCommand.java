// Stand-in for Minecraft's DifficultyCommand: "difficulty <peaceful|easy|normal|hard>", for
// gamemasters.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

public class DifficultyCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> command = Commands.literal("difficulty")
			.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS));
		for (Difficulty difficulty : Difficulty.values()) {
			command.then(Commands.literal(difficulty.name().toLowerCase(Locale.ROOT)).executes(context -> {
				context.getSource().getServer().setDifficulty(difficulty, true);
				context.getSource().sendSuccess(() -> Component.literal("The difficulty has been set to "
					+ difficulty.getDisplayName().getString()), true);
				return 0;
			}));
		}
		dispatcher.register(command);
	}
}
