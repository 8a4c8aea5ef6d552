// Stand-in for Minecraft's client: the current screen, the world it shows and how it reaches that
// world's server. There is no renderer.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public Screen screen;
	public ClientLevel level;
	public LocalPlayer player;
	private MinecraftServer singleplayerServer;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setScreenAndShow(Screen screen) {
		this.screen = screen;
		screen.init(this);
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	// A world of one's own, on an integrated server.
	public void startSingleplayer(MinecraftServer server) {
		singleplayerServer = server;
		level = new ClientLevel(server.overworld());
		player = null;
	}

	// Another server, as the given player.
	public void connect(ServerPlayer serverPlayer) {
		singleplayerServer = null;
		level = new ClientLevel((ServerLevel) serverPlayer.level());
		player = new LocalPlayer(new ClientPacketListener(serverPlayer));
	}
}
