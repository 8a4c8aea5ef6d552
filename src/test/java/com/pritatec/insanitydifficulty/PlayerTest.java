/*
 * Checks two Insanity rules on a player in a fresh server's overworld. Natural healing from food
 * succeeds about half as often, and a live monster within 24 blocks refuses sleep. Each test
 * starts at Hard with the global flag on, and each rule is checked again with the flag off to show
 * that vanilla behaviour returns.
 */
package com.pritatec.insanitydifficulty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.Creeper;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerPlayer player = new ServerPlayer(server.overworld(), 0);

	@BeforeEach
	void insanity() {
		InsanityMode.globalInsanityEnabled = true;
		server.setDifficulty(Difficulty.HARD, true);
	}

	/**
	 * Health is reset to 10 before each of the 100 tries, and a try counts if it raised health at
	 * all, so the result is a rate out of 100 whatever the amount healed.
	 */
	private int healsOf100(Runnable heal) {
		int heals = 0;
		for (int i = 0; i < 100; i++) {
			player.setHealth(10.0F);
			heal.run();
			if (player.getHealth() > 10.0F) heals++;
		}
		return heals;
	}

	@Test
	void foodHealsHalfAsOftenInInsanityOnly() {
		int heals = healsOf100(player::tick);
		// The bounds sit around the expected 50 to leave room for chance.
		assertTrue(heals > 25 && heals < 75, heals + " heals");
		// A direct heal always works, so only healing from ticking is halved.
		assertEquals(100, healsOf100(() -> player.heal(1.0F)));
		InsanityMode.globalInsanityEnabled = false;
		assertEquals(100, healsOf100(player::tick));
	}

	@Test
	void aLiveMonsterWithin24BlocksKeepsThePlayerAwake() {
		BlockPos bed = new BlockPos(0, 64, 0);
		Creeper creeper = EntityTypes.CREEPER.create(server.overworld(), EntitySpawnReason.EVENT);
		// The creeper stands 10 blocks east of the bed at the same height, inside 24.
		creeper.snapTo(10.5, 64.0, 0.5, 0.0F, 0.0F);
		server.overworld().addFreshEntity(creeper);
		assertEquals("Monsters are too close to sleep", player.startSleepInBed(bed).left().orElseThrow().message().getString());
		// The refusal is also sent to the player on the action bar.
		assertEquals("You may not rest now, there are monsters nearby", player.lastMessage.getString());
		assertTrue(player.lastMessageOnActionBar);

		InsanityMode.globalInsanityEnabled = false;
		assertTrue(player.startSleepInBed(bed).left().isEmpty());
		InsanityMode.globalInsanityEnabled = true;
		// At 30 blocks the creeper is beyond 24, so sleep is allowed.
		creeper.snapTo(30.5, 64.0, 0.5, 0.0F, 0.0F);
		assertTrue(player.startSleepInBed(bed).left().isEmpty());
		creeper.snapTo(10.5, 64.0, 0.5, 0.0F, 0.0F);
		// Back within range but dead, the creeper no longer blocks sleep.
		creeper.setHealth(0.0F);
		assertTrue(player.startSleepInBed(bed).left().isEmpty());
	}
}
