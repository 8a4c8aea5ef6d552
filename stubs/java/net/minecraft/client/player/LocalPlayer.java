// Stand-in for Minecraft's LocalPlayer: the client's player, with its connection to the server.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer {
	public final ClientPacketListener connection;

	public LocalPlayer(ClientPacketListener connection) {
		this.connection = connection;
	}
}
