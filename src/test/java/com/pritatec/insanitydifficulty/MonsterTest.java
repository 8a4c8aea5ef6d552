/*
 * Spawns mobs into a fresh server's overworld, ticks them and checks the Insanity changes. These
 * are stats that grow with the day count, buffs underground, night duplicates, a shorter creeper
 * fuse, a second skeleton arrow, a single spider buff, and boss health and regeneration. Each test
 * starts at Hard with the global Insanity flag on, and turning the flag off or using a client
 * level must leave vanilla values. spawn places an entity at the block centre at the given height
 * before adding it, so height alone separates the surface and underground cases.
 */
package com.pritatec.insanitydifficulty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MonsterTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.overworld();

	@BeforeEach
	void insanity() {
		InsanityMode.globalInsanityEnabled = true;
		server.setDifficulty(Difficulty.HARD, true);
	}

	private <T extends Entity> T spawn(EntityType<T> type, Level in, double y) {
		T entity = type.create(in, EntitySpawnReason.EVENT);
		entity.snapTo(0.5, y, 0.5, 0.0F, 0.0F);
		in.addFreshEntity(entity);
		return entity;
	}

	@Test
	void monstersScaleOnceWithTheDays() {
		// Game time of exactly twelve days at 24000 ticks a day.
		level.getLevelData().setGameTime(12 * 24000L);
		Creeper creeper = spawn(EntityTypes.CREEPER, level, 64);
		// The second tick checks that scaling is applied only once: the values below are those of
		// a single application.
		creeper.tick();
		creeper.tick();
		// 34 and 3.4 are 1.7 times 20 and 2, the same factor on health and damage at day 12.
		assertEquals(34.0, creeper.getMaxHealth(), 1e-4);
		// Current health is raised along with the maximum instead of staying at the old 20.
		assertEquals(34.0, creeper.getHealth(), 1e-4);
		assertEquals(3.4, creeper.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 1e-9);
		assertEquals(32.0, creeper.getAttribute(Attributes.FOLLOW_RANGE).getBaseValue());
		// At height 64 there is no Resistance, while the creeper placed at height 10 gets both
		// Resistance and Strength.
		assertNull(creeper.getEffect(MobEffects.RESISTANCE));

		Creeper underground = spawn(EntityTypes.CREEPER, level, 10);
		underground.tick();
		assertNotNull(underground.getEffect(MobEffects.RESISTANCE));
		assertNotNull(underground.getEffect(MobEffects.STRENGTH));
	}

	@Test
	void nonMonstersClientCopiesAndOtherDifficultiesStayVanilla() {
		// A pig keeps the vanilla 20 maximum health, so only monsters change.
		assertEquals(20.0F, tickOnce(spawn(EntityTypes.PIG, level, 64)).getMaxHealth());
		// A creeper in a client copy of the level keeps vanilla health and its 30-tick fuse.
		Creeper client = tickOnce(spawn(EntityTypes.CREEPER, new ClientLevel(level), 64));
		assertEquals(20.0F, client.getMaxHealth());
		assertEquals(30, client.getMaxSwell());
		// With the global flag off at Hard, the creeper stays vanilla too.
		InsanityMode.globalInsanityEnabled = false;
		Creeper hard = tickOnce(spawn(EntityTypes.CREEPER, level, 64));
		assertEquals(20.0F, hard.getMaxHealth());
		assertEquals(30, hard.getMaxSwell());
	}

	private <T extends Entity> T tickOnce(T entity) {
		entity.tick();
		return entity;
	}

	@Test
	void someMonstersGetATaggedDuplicateAtNightOnly() {
		// One tick before 13000, the time at which the next check expects copies, no creeper may
		// be duplicated yet.
		level.getLevelData().setDayTime(12999);
		for (int i = 0; i < 20; i++) spawn(EntityTypes.CREEPER, level, 64);
		level.tickEntities();
		assertEquals(20, level.getEntities().size());

		level.getLevelData().setDayTime(13000);
		level.tickEntities();
		level.tickEntities();
		List<Entity> duplicates = level.getEntities().subList(20, level.getEntities().size());
		// The bounds expect some, but not all, of the 20 creepers to be copied.
		assertTrue(duplicates.size() > 0 && duplicates.size() < 20, duplicates.size() + " duplicates");
		// Every creeper, original or copy, carries the NightDuplicated tag afterwards.
		assertTrue(level.getEntities().stream().allMatch(entity -> entity.entityTags().contains("NightDuplicated")));
		// Copies are creepers that already carry InsanityBuffed.
		assertTrue(duplicates.stream().allMatch(entity -> entity instanceof Creeper && entity.entityTags().contains("InsanityBuffed")));
	}

	@Test
	void creeperHasAShortFuseAndSpeedsUpWhenIgnited() {
		Creeper creeper = tickOnce(spawn(EntityTypes.CREEPER, level, 64));
		// Insanity halves the fuse from the vanilla 30 asserted above to 15.
		assertEquals(15, creeper.getMaxSwell());
		assertNull(creeper.getEffect(MobEffects.SPEED));
		// Speed appears only once the creeper is ignited and ticked, at amplifier 1, which is
		// Speed II.
		creeper.ignite();
		creeper.tick();
		assertEquals(1, creeper.getEffect(MobEffects.SPEED).amplifier());
	}

	@Test
	void skeletonsFireASecondArrowInInsanity() {
		WitherSkeleton skeleton = spawn(EntityTypes.WITHER_SKELETON, level, 64);
		Pig target = spawn(EntityTypes.PIG, level, 64);
		// One ranged attack in Insanity adds two arrows; with the flag off, the next attack adds
		// one, for three in all.
		skeleton.performRangedAttack(target, 1.0F);
		assertEquals(2, level.getEntities().stream().filter(AbstractArrow.class::isInstance).count());
		InsanityMode.globalInsanityEnabled = false;
		skeleton.performRangedAttack(target, 1.0F);
		assertEquals(3, level.getEntities().stream().filter(AbstractArrow.class::isInstance).count());
	}

	@Test
	void spiderKeepsOneOfFourBuffs() {
		Spider spider = spawn(EntityTypes.SPIDER, level, 64);
		// After eight ticks, exactly one of the four effects may be active.
		for (int i = 0; i < 8; i++) spider.tick();
		assertEquals(1, Stream.of(MobEffects.SPEED, MobEffects.JUMP_BOOST, MobEffects.STRENGTH, MobEffects.INVISIBILITY)
			.filter(effect -> spider.getEffect(effect) != null).count());
	}

	@Test
	void witherHas600HealthAndBelowHalfIsBuffedAndCallsMinions() {
		level.getLevelData().setGameTime(100);
		WitherBoss wither = tickOnce(spawn(EntityTypes.WITHER, level, 64));
		// The wither reaches 600 health after its first tick.
		assertEquals(600.0F, wither.getHealth());
		// 250 is under half of 600, so the next tick heals it by 1 and grants Resistance at
		// amplifier 1.
		wither.setHealth(250.0F);
		wither.tick();
		assertEquals(251.0F, wither.getHealth());
		assertEquals(1, wither.getEffect(MobEffects.RESISTANCE).amplifier());
		// After game time moves on by one tick, the next tick summons a minion, the second entity
		// in the level.
		level.getLevelData().setGameTime(101);
		wither.tick();
		assertEquals(2, level.getEntities().size());
		// The summoned wither skeleton ends its first tick at 20 maximum health.
		assertEquals(20.0F, tickOnce((WitherSkeleton) level.getEntities().get(1)).getMaxHealth());
	}

	@Test
	void dragonHas400HealthAndRegeneratesBelowHalf() {
		EnderDragon dragon = tickOnce(spawn(EntityTypes.ENDER_DRAGON, level, 64));
		// The dragon's maximum is 400; at 150, under half of that, one tick heals it by 1 point.
		assertEquals(400.0F, dragon.getMaxHealth());
		dragon.setHealth(150.0F);
		dragon.tick();
		assertEquals(151.0F, dragon.getHealth());
	}
}
