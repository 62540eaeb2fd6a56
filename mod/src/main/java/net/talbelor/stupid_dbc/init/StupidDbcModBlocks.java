/*
 * Declares the mod's eleven blocks in one deferred block register under the stupid_dbc namespace,
 * and adds the two red mahogany sign blocks to the vanilla sign block entity. A client-only nested
 * handler passes leaf tinting for blocks and items to the leaves block, and it adds the sign wood
 * type to the render sheets during client setup. The holders resolve only after the register has
 * run its registration, so their get calls belong in later events.
 */
package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.block.BorderworldCloudsBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyFenceBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyFenceGateBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyLeavesBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyLogBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyPlanksBlock;
import net.talbelor.stupid_dbc.block.RedMahoganySignBlock;
import net.talbelor.stupid_dbc.block.RedMahoganySlabBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyStairsBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyWallSignBlock;
import net.talbelor.stupid_dbc.block.RedMahoganyWoodBlock;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class StupidDbcModBlocks {
	/**
	 * Every holder below comes from this register, so the namespace and the string id together
	 * form each block's registry name, for example stupid_dbc:red_mahogany_log.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("stupid_dbc");
	public static final DeferredBlock<Block> RED_MAHOGANY_LEAVES = REGISTRY.register("red_mahogany_leaves", RedMahoganyLeavesBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_LOG = REGISTRY.register("red_mahogany_log", RedMahoganyLogBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_WOOD = REGISTRY.register("red_mahogany_wood", RedMahoganyWoodBlock::new);
	public static final DeferredBlock<Block> BORDERWORLD_CLOUDS = REGISTRY.register("borderworld_clouds", BorderworldCloudsBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_PLANKS = REGISTRY.register("red_mahogany_planks", RedMahoganyPlanksBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_STAIRS = REGISTRY.register("red_mahogany_stairs", RedMahoganyStairsBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_SLAB = REGISTRY.register("red_mahogany_slab", RedMahoganySlabBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_FENCE = REGISTRY.register("red_mahogany_fence", RedMahoganyFenceBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_FENCE_GATE = REGISTRY.register("red_mahogany_fence_gate", RedMahoganyFenceGateBlock::new);
	/**
	 * The standing and wall variants are separate blocks, and registerSigns adds both to the sign
	 * block entity.
	 */
	public static final DeferredBlock<Block> RED_MAHOGANY_SIGN = REGISTRY.register("red_mahogany_sign", RedMahoganySignBlock::new);
	public static final DeferredBlock<Block> RED_MAHOGANY_WALL_SIGN = REGISTRY.register("red_mahogany_wall_sign", RedMahoganyWallSignBlock::new);

	// Lets the vanilla sign block entity accept the custom sign blocks
	@SubscribeEvent
	public static void registerSigns(BlockEntityTypeAddBlocksEvent event) {
		// Both variants are passed because each block that hosts a sign block entity has to be in
		// that type's valid block set.
		event.modify(BlockEntityType.SIGN, RED_MAHOGANY_SIGN.get(), RED_MAHOGANY_WALL_SIGN.get());
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class BlocksClientSideHandler {
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
			// The tint logic lives in the leaves block, and this handler only forwards the event
			// to it. The item handler below does the same for the leaves item.
			RedMahoganyLeavesBlock.blockColorLoad(event);
		}

		@SubscribeEvent
		public static void itemColorLoad(RegisterColorHandlersEvent.Item event) {
			RedMahoganyLeavesBlock.itemColorLoad(event);
		}

		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Adds sign materials for the wood type defined in StupidDbcModWoodTypes, so that
			// signs of this type have textures to render.
			Sheets.addWoodType(StupidDbcModWoodTypes.RED_MAHOGANY_SIGN_WOOD_TYPE);
		}
	}
}
