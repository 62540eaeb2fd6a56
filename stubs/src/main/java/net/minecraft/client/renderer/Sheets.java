// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

/** The sign texture of each wood type known to the client. */
public class Sheets {
	public static final Map<WoodType, ResourceLocation> SIGN_MATERIALS = new LinkedHashMap<>();

	public static void addWoodType(WoodType type) {
		ResourceLocation name = ResourceLocation.parse(type.name());
		SIGN_MATERIALS.put(type, ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "entity/signs/" + name.getPath()));
	}
}
