// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	/** "block.<namespace>.<path>" of the name this block is registered under. */
	public String getDescriptionId() {
		ResourceLocation id = Registry.byKey(Registries.BLOCK).getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath();
	}

	/** The item registered under this block's name, or air. */
	public Item asItem() {
		Registry<Block> blocks = Registry.byKey(Registries.BLOCK);
		Registry<Item> items = Registry.byKey(Registries.ITEM);
		ResourceLocation id = blocks == null ? null : blocks.getKey(this);
		Item item = id == null || items == null ? null : items.get(id);
		return item == null ? Items.AIR : item;
	}
}
