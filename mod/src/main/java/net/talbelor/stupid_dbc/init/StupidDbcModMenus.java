/*
 * Holds the deferred register for four menu types: stats, race selection, action and skills. Each
 * type is built with IMenuTypeExtension.create, whose factory also receives the extra data buffer
 * sent when the server opens the menu. Each constructor referenced here must therefore take a
 * window id, the player inventory and that buffer.
 */
package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCActionMenuMenu;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCRaceSelectionGUIMenu;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCSkillsMenu;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCStatsMenuMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StupidDbcModMenus {
	/**
	 * Entries become usable only after this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, StupidDbcMod.MODID);
	/**
	 * The stats menu supplies the position and player that StupidDBCStatsMenuScreen copies in its
	 * constructor.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<StupidDBCStatsMenuMenu>> STUPID_DBC_STATS_MENU = REGISTRY.register("stupid_dbc_stats_menu", () -> IMenuTypeExtension.create(StupidDBCStatsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StupidDBCRaceSelectionGUIMenu>> STUPID_DBC_RACE_SELECTION_GUI = REGISTRY.register("stupid_dbc_race_selection_gui", () -> IMenuTypeExtension.create(StupidDBCRaceSelectionGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StupidDBCActionMenuMenu>> STUPID_DBC_ACTION_MENU = REGISTRY.register("stupid_dbc_action_menu", () -> IMenuTypeExtension.create(StupidDBCActionMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StupidDBCSkillsMenu>> STUPID_DBC_SKILLS = REGISTRY.register("stupid_dbc_skills", () -> IMenuTypeExtension.create(StupidDBCSkillsMenu::new));
}
