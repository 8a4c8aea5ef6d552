/*
 * Registers the mod's server entry point: it logs startup and adds an insanity branch under the
 * difficulty command. For sources with game-master permission, that branch sets the server to Hard
 * and turns on the shared InsanityMode flag. Together these make InsanityMode.isInsanityMode
 * return true. The id helper builds identifiers in the mod's namespace.
 */
package com.pritatec.insanitydifficulty;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.Difficulty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InsanityDifficulty implements ModInitializer {
	public static final String MOD_ID = "insanity-difficulty";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Insanity Difficulty Mod Initializing...");
		
		// Register command to set insanity difficulty
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(
				Commands.literal("difficulty")
					.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
					.then(Commands.literal("insanity")
						.executes(context -> {
							CommandSourceStack source = context.getSource();
							// Hard alone is not enough, because isInsanityMode also needs the
							// static flag that is set next.
							source.getServer().setDifficulty(Difficulty.HARD, true);
							InsanityMode.globalInsanityEnabled = true;
							source.sendSuccess(
								() -> Component.translatable("insanity.command.success"),
								true
							);
							// Returning 1 reports one successful execution to the command
							// dispatcher.
							return 1;
						})
					)
			);
		});
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
