// Stand-in for Minecraft's EntityTypes: the kinds of entity the mod and its host use.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

public class EntityTypes {
	public static final EntityType<Creeper> CREEPER = new EntityType<>(Creeper::new);
	public static final EntityType<Spider> SPIDER = new EntityType<>(Spider::new);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = new EntityType<>(WitherSkeleton::new);
	public static final EntityType<WitherBoss> WITHER = new EntityType<>(WitherBoss::new);
	public static final EntityType<EnderDragon> ENDER_DRAGON = new EntityType<>(EnderDragon::new);
	public static final EntityType<Pig> PIG = new EntityType<>(Pig::new);
	public static final EntityType<AbstractArrow> ARROW = new EntityType<>(AbstractArrow::new);
	// Players join a server; they are not made from their type.
	public static final EntityType<ServerPlayer> PLAYER = new EntityType<>(null);
}
