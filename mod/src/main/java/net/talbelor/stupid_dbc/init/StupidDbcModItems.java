/*
 * Registers a block item for each listed mod block, under the same path as that block, plus one
 * sign item that stacks to 16. Every entry goes through REGISTRY, so no item is built until that
 * deferred register fires.
 */
package net.talbelor.stupid_dbc.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StupidDbcModItems {
	/**
	 * Declared before the item fields because static initialisers run in order and block() uses
	 * REGISTRY. Placed below them, it would still be null when block() runs.
	 */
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
	// One item for both signs: it places the standing sign, or the wall sign against a wall.
	public static final DeferredItem<Item> RED_MAHOGANY_SIGN = REGISTRY.register("red_mahogany_sign", () -> new SignItem(new Item.Properties().stacksTo(16), StupidDbcModBlocks.RED_MAHOGANY_SIGN.get(), StupidDbcModBlocks.RED_MAHOGANY_WALL_SIGN.get()));

	/**
	 * Only the path of the block's id is reused, in this register's namespace, so a block at
	 * red_mahogany_log yields an item at red_mahogany_log.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// The supplier calls block.get() lazily, because the block exists only after block
		// registration has run.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
