// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class SectionPos {
	public static int blockToSectionCoord(int coord) {
		return coord >> 4;
	}

	public static int blockToSectionCoord(double coord) {
		return blockToSectionCoord(Mth.floor(coord));
	}
}
