// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
