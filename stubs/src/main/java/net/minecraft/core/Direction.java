// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public int get3DDataValue() {
		return ordinal();
	}

	public static Direction from3DDataValue(int value) {
		return values()[Math.abs(value % values().length)];
	}
}
