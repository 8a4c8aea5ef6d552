// Stand-in for the game's start, as a short example: brings up a server, runs each line of standard
// input on it as the console, then adds a creeper to the overworld, ticks it once and prints it.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.Creeper;

public class Main {
	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer();
		CommandSourceStack console = new CommandSourceStack(server, 4, message -> System.out.println(message.getString()));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			if (!line.isBlank()) server.getCommands().performCommand(console, line);
		}

		ServerLevel overworld = server.overworld();
		Creeper creeper = EntityTypes.CREEPER.create(overworld, EntitySpawnReason.EVENT);
		creeper.snapTo(0.5, 64.0, 0.5, 0.0F, 0.0F);
		overworld.addFreshEntity(creeper);
		overworld.tickEntities();
		System.out.println("Creeper: max health " + creeper.getMaxHealth() + ", fuse " + creeper.getMaxSwell() + " ticks");
	}
}
