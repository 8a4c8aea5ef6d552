// Stand-in for Minecraft's Level: a world with no blocks, holding its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	private final LevelData levelData;
	private final boolean clientSide;
	private final RandomSource random = new RandomSource(0L);
	private final List<Entity> entities = new ArrayList<>();

	protected Level(LevelData levelData, boolean clientSide) {
		this.levelData = levelData;
		this.clientSide = clientSide;
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public Difficulty getDifficulty() {
		return levelData.getDifficulty();
	}

	public long getGameTime() {
		return levelData.getGameTime();
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public RandomSource getRandom() {
		return random;
	}

	/**
	 * Always true here, unlike Minecraft, which checks the blocks above the position.
	 */
	public boolean canSeeSky(BlockPos pos) {
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Tests only each entity's position point, unlike Minecraft, which tests its bounding box
	 * against the box.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
			.filter(entity -> box.contains(entity.getX(), entity.getY(), entity.getZ()) && filter.test(entity)).toList();
	}

	public void tickEntities() {
		new ArrayList<>(entities).forEach(Entity::tick);
	}
}
