// Stand-in for Minecraft's ClientLevel: the client's view of a server's level, whose level data
// the game keeps in step with the server's.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel serverLevel) {
		super(serverLevel.getLevelData(), true);
	}
}
