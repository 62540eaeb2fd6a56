// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Player;

/** The chunks within view distance of a player in the level are loaded. */
public class ChunkSource {
	public static final int VIEW_DISTANCE = 8;
	private final Level level;

	public ChunkSource(Level level) {
		this.level = level;
	}

	public boolean hasChunk(int x, int z) {
		for (Player p : level.players())
			if (Math.abs((((int) Math.floor(p.getX())) >> 4) - x) <= VIEW_DISTANCE && Math.abs((((int) Math.floor(p.getZ())) >> 4) - z) <= VIEW_DISTANCE)
				return true;
		return false;
	}
}
