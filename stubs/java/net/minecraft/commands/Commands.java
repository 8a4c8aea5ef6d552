// Stand-in for Minecraft's Commands: builds a server's command dispatcher, with the game's own
// commands and then every mod's, and runs typed lines on it.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Locale;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

public class Commands {
	public static final int LEVEL_GAMEMASTERS = 2;

	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public enum CommandSelection {
		ALL
	}

	public Commands(CommandSelection selection) {
		// The game's own "difficulty <peaceful|easy|normal|hard>", for gamemasters.
		LiteralArgumentBuilder<CommandSourceStack> difficultyCommand = literal("difficulty").requires(hasPermission(LEVEL_GAMEMASTERS));
		// A bare "difficulty" matches no command here, while Minecraft's reports the current
		// difficulty.
		for (Difficulty difficulty : Difficulty.values()) {
			difficultyCommand.then(literal(difficulty.name().toLowerCase(Locale.ROOT)).executes(context -> {
				// Setting the difficulty the world already has succeeds here, while Minecraft's
				// difficulty command fails with an error that it is already set.
				context.getSource().getServer().setDifficulty(difficulty, true);
				context.getSource().sendSuccess(() -> Component.literal("The difficulty has been set to " + difficulty.getDisplayName().getString()), true);
				return 0;
			}));
		}
		dispatcher.register(difficultyCommand);
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new CommandBuildContext(), selection);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static Predicate<CommandSourceStack> hasPermission(int level) {
		return source -> source.hasPermission(level);
	}

	public void performCommand(CommandSourceStack source, String command) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}
}
