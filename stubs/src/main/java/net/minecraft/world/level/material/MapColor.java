// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level.material;

public record MapColor(int id) {
	public static final MapColor PLANT = new MapColor(7);
	public static final MapColor TERRACOTTA_ORANGE = new MapColor(37);
}
