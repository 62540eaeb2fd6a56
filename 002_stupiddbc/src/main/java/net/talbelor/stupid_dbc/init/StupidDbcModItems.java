package net.talbelor.stupid_dbc.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StupidDbcModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("stupid_dbc");
	public static final DeferredItem<Item> RED_MAHOGANY_LEAVES = block(StupidDbcModBlocks.RED_MAHOGANY_LEAVES);
	public static final DeferredItem<Item> RED_MAHOGANY_LOG = block(StupidDbcModBlocks.RED_MAHOGANY_LOG);
	public static final DeferredItem<Item> RED_MAHOGANY_WOOD = block(StupidDbcModBlocks.RED_MAHOGANY_WOOD);
	public static final DeferredItem<Item> BORDERWORLD_CLOUDS = block(StupidDbcModBlocks.BORDERWORLD_CLOUDS);
	public static final DeferredItem<Item> RED_MAHOGANY_PLANKS = block(StupidDbcModBlocks.RED_MAHOGANY_PLANKS);
	public static final DeferredItem<Item> RED_MAHOGANY_STAIRS = block(StupidDbcModBlocks.RED_MAHOGANY_STAIRS);
	public static final DeferredItem<Item> RED_MAHOGANY_SLAB = block(StupidDbcModBlocks.RED_MAHOGANY_SLAB);
	public static final DeferredItem<Item> RED_MAHOGANY_FENCE = block(StupidDbcModBlocks.RED_MAHOGANY_FENCE);
	public static final DeferredItem<Item> RED_MAHOGANY_FENCE_GATE = block(StupidDbcModBlocks.RED_MAHOGANY_FENCE_GATE);
	// The wall sign has no item of its own: it is placed and dropped as the standing sign.
	public static final DeferredItem<Item> RED_MAHOGANY_SIGN = block(StupidDbcModBlocks.RED_MAHOGANY_SIGN);

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
