// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
	private final ResourceLocation dimension;
	private final List<Entity> entities = new ArrayList<>();
	private final ChunkSource chunkSource = new ChunkSource(this);
	protected Difficulty difficulty = Difficulty.NORMAL;

	protected Level(ResourceLocation dimension) {
		this.dimension = dimension;
	}

	public ResourceLocation dimension() {
		return dimension;
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Rebuilt from the entity list on each call, whereas the game's levels keep a separate player
	 * list.
	 */
	public List<Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p)
				players.add(p);
		return players;
	}
}
