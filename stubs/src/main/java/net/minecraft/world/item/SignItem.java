// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a standing sign and its wall sign (this host places no blocks). */
public class SignItem extends BlockItem {
	public SignItem(Item.Properties properties, Block standingBlock, Block wallBlock) {
		super(standingBlock, properties);
	}
}
