// Stand-in for Minecraft's ServerLevel: a level that a server runs.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(new LevelData(), false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
