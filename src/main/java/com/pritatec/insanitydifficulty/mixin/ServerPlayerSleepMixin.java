/*
 * Blocks bed use in Insanity mode while any living monster is near the bed, checked before
 * vanilla's own sleep rules. When blocked, the player gets a red action-bar message.
 * startSleepInBed then returns a sleeping problem, so the vanilla checks do not run.
 */
package com.pritatec.insanitydifficulty.mixin;

import com.mojang.datafixers.util.Either;
import com.pritatec.insanitydifficulty.InsanityMode;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerSleepMixin {
	@Inject(method = "startSleepInBed", at = @At("HEAD"), cancellable = true)
	private void insanitydifficulty$stricterSleepCheck(BlockPos pos, CallbackInfoReturnable<Either<Player.BedSleepingProblem, Unit>> cir) {
		ServerPlayer player = (ServerPlayer) (Object) this;
		if (!InsanityMode.isInsanityMode(player.level())) return;

		// Restrict sleeping: requires no monsters in 24 block radius
		AABB checkBox = new AABB(pos).inflate(24.0);
		// The box is the bed block expanded by 24 on every side, which makes a 49-block cube
		// rather than a sphere. For example, a monster 24 blocks off along all three axes still
		// counts.
		List<Monster> nearbyMonsters = player.level().getEntitiesOfClass(Monster.class, checkBox, Monster::isAlive);
		
		if (!nearbyMonsters.isEmpty()) {
			player.sendSystemMessage(Component.translatable("insanity.sleep.blocked").withStyle(ChatFormatting.RED), true);
			cir.setReturnValue(Either.left(new Player.BedSleepingProblem(Component.translatable("insanity.sleep.problem"))));
		}
	}
}
