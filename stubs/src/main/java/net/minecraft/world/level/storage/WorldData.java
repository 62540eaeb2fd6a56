// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;

public class WorldData {
	private Difficulty difficulty = Difficulty.NORMAL;

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}
