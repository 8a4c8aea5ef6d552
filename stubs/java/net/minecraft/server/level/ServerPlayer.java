// Stand-in for Minecraft's ServerPlayer: a player on a server, with a permission level, who runs
// commands and is sent messages.
package net.minecraft.server.level;

import com.mojang.datafixers.util.Either;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final int permissionLevel;
	// The last message sent, and whether it went to the action bar, as a client would show it.
	public Component lastMessage;
	public boolean lastMessageOnActionBar;

	public ServerPlayer(ServerLevel level, int permissionLevel) {
		super(EntityTypes.PLAYER, level);
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(((ServerLevel) level()).getServer(), permissionLevel, message -> sendSystemMessage(message, false));
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		lastMessage = message;
		lastMessageOnActionBar = overlay;
	}

	/**
	 * Always succeeds; Minecraft refuses by day, near monsters, or too far.
	 */
	public Either<Player.BedSleepingProblem, Unit> startSleepInBed(BlockPos pos) {
		return Either.right(Unit.INSTANCE);
	}
}
