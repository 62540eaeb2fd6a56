// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level;

public class FoliageColor {
	/** Vanilla's foliage green, used where no biome is known. */
	public static int getDefaultColor() {
		return 0x48B518;
	}
}
