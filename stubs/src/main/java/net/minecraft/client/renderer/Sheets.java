// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.state.properties.WoodType;

/** The sign textures of the client; this host draws no signs, so a wood type needs none. */
public class Sheets {
	public static void addWoodType(WoodType type) {
	}
}
