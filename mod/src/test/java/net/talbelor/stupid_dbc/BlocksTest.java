/*
 * Tests that the mod's blocks reach the creative tabs and block hooks once the test host is up.
 * The mod's own tab is checked for its title and exact item order. Events for several vanilla tabs
 * are posted to check which mod items each one gets. A second test checks that the sign blocks are
 * valid for the vanilla sign block entity type and that the leaves have block and item color
 * handlers.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Loader;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.talbelor.stupid_dbc.init.StupidDbcModBlocks;
import net.talbelor.stupid_dbc.init.StupidDbcModItems;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * Builds a fresh contents event for the vanilla tab key and posts it on the mod bus. It
	 * returns the stacks the mod's listeners added as strings of count then id, such as "1
	 * stupid_dbc:red_mahogany_log".
	 */
	private static List<String> vanillaTab(ResourceKey<CreativeModeTab> key) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
		Loader.modBus().post(event);
		return event.getAdded().stream().map(ItemStack::toString).toList();
	}

	@Test
	void tabsListTheModItems() {
		// Starting the console brings up the host, so the registries and event listeners exist
		// before they are read.
		TestHost.console();
		CreativeModeTab tab = Registry.byKey(Registries.CREATIVE_MODE_TAB).get(ResourceLocation.fromNamespaceAndPath("stupid_dbc", "otherworld_blocks"));
		assertEquals("Otherworld Blocks", tab.getDisplayName().getString());
		// Order matters here: the list is compared element by element with the tab's built
		// contents.
		assertEquals(List.of("1 stupid_dbc:red_mahogany_leaves", "1 stupid_dbc:red_mahogany_log", "1 stupid_dbc:red_mahogany_wood", "1 stupid_dbc:borderworld_clouds", "1 stupid_dbc:red_mahogany_planks", "1 stupid_dbc:red_mahogany_stairs",
				"1 stupid_dbc:red_mahogany_slab", "1 stupid_dbc:red_mahogany_fence", "1 stupid_dbc:red_mahogany_fence_gate", "1 stupid_dbc:red_mahogany_sign"), tab.buildContents().stream().map(ItemStack::toString).toList());
		assertEquals("Red Mahogany Fence Gate", new ItemStack(StupidDbcModItems.RED_MAHOGANY_FENCE_GATE.get()).getHoverName().getString());
		assertEquals(List.of("1 stupid_dbc:red_mahogany_leaves", "1 stupid_dbc:red_mahogany_log", "1 stupid_dbc:red_mahogany_wood"), vanillaTab(CreativeModeTabs.NATURAL_BLOCKS));
		// Only the count is checked for building blocks, not which items or their order.
		assertEquals(6, vanillaTab(CreativeModeTabs.BUILDING_BLOCKS).size());
		assertEquals(List.of("1 stupid_dbc:red_mahogany_fence_gate"), vanillaTab(CreativeModeTabs.REDSTONE_BLOCKS));
		assertEquals(List.of("1 stupid_dbc:red_mahogany_sign"), vanillaTab(CreativeModeTabs.FUNCTIONAL_BLOCKS));
	}

	@Test
	void signsJoinTheSignBlockEntityAndLeavesAreTinted() {
		TestHost.console();
		// Both the standing and wall sign must be accepted by the sign block entity type, or
		// placing them would have no block entity.
		assertTrue(BlockEntityType.SIGN.isValid(StupidDbcModBlocks.RED_MAHOGANY_SIGN.get()));
		assertTrue(BlockEntityType.SIGN.isValid(StupidDbcModBlocks.RED_MAHOGANY_WALL_SIGN.get()));
		// Leaves need a color handler for both the placed block and the held item.
		assertNotNull(RegisterColorHandlersEvent.BLOCK_COLORS.get(StupidDbcModBlocks.RED_MAHOGANY_LEAVES.get()));
		assertNotNull(RegisterColorHandlersEvent.ITEM_COLORS.get(StupidDbcModBlocks.RED_MAHOGANY_LEAVES.get()));
	}
}
