package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.client.gui.StupidDBCActionMenuScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCRaceSelectionGUIScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCSkillsScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCStatsMenuScreen;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCActionMenuMenu;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCRaceSelectionGUIMenu;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCSkillsMenu;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCStatsMenuMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class StupidDbcModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The registry holder yields a wildcard MenuType, so a cast is needed to match the screen
		// constructor. A menu type left unregistered here cannot open a screen on the client.
		event.register((MenuType<StupidDBCStatsMenuMenu>) StupidDbcModMenus.STUPID_DBC_STATS_MENU.get(), StupidDBCStatsMenuScreen::new);
		event.register((MenuType<StupidDBCRaceSelectionGUIMenu>) StupidDbcModMenus.STUPID_DBC_RACE_SELECTION_GUI.get(), StupidDBCRaceSelectionGUIScreen::new);
		event.register((MenuType<StupidDBCActionMenuMenu>) StupidDbcModMenus.STUPID_DBC_ACTION_MENU.get(), StupidDBCActionMenuScreen::new);
		event.register((MenuType<StupidDBCSkillsMenu>) StupidDbcModMenus.STUPID_DBC_SKILLS.get(), StupidDBCSkillsScreen::new);
	}

	/**
	 * Lets code push a named element's state into an open screen without knowing the concrete
	 * screen class.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
