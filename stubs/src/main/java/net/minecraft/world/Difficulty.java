// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public String getKey() {
		return name().toLowerCase();
	}

	public static Difficulty byName(String name) {
		for (Difficulty d : values())
			if (d.getKey().equals(name))
				return d;
		return null;
	}
}
