/*
 * Creates one creative tab for the mod's blocks and adds selected red mahogany items to four
 * vanilla tabs. The custom tab fills its contents through a display callback. The vanilla tabs are
 * filled by a tab contents event handler that checks which tab is being built. Both read block
 * holders from StupidDbcModBlocks, so those blocks must be registered before either runs.
 */
package net.talbelor.stupid_dbc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class StupidDbcModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "stupid_dbc");
	/**
	 * The icon is given as a supplier, so the clouds block is looked up only when the tab draws
	 * it, not when this holder is created.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> OTHERWORLD_BLOCKS = REGISTRY.register("otherworld_blocks",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.stupid_dbc.otherworld_blocks")).icon(() -> new ItemStack(StupidDbcModBlocks.BORDERWORLD_CLOUDS.get())).displayItems((parameters, tabData) -> {
				// Ten items are listed in this order; the wall sign block is not listed, only the
				// standing sign's item.
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_LEAVES.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_LOG.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_WOOD.get().asItem());
				tabData.accept(StupidDbcModBlocks.BORDERWORLD_CLOUDS.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_PLANKS.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_STAIRS.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_SLAB.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_FENCE.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_FENCE_GATE.get().asItem());
				tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_SIGN.get().asItem());
			}).withSearchBar().build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab being built, so at most one branch matches in a given
		// call. An item can still appear in several tabs: the fence gate goes into building and
		// redstone blocks, and the sign into building and functional blocks.
		if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_LEAVES.get().asItem());
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_LOG.get().asItem());
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_WOOD.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_PLANKS.get().asItem());
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_STAIRS.get().asItem());
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_SLAB.get().asItem());
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_FENCE.get().asItem());
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_FENCE_GATE.get().asItem());
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_SIGN.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_FENCE_GATE.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(StupidDbcModBlocks.RED_MAHOGANY_SIGN.get().asItem());
		}
	}
}
