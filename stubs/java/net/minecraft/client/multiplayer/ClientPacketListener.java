// Stand-in for Minecraft's ClientPacketListener: the connection to a server, as its player.
package net.minecraft.client.multiplayer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	private final ServerPlayer serverPlayer;

	public ClientPacketListener(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	public void sendCommand(String command) {
		CommandSourceStack source = serverPlayer.createCommandSourceStack();
		source.getServer().getCommands().performCommand(source, command);
	}
}
