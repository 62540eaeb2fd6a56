/*
 * Links four menu types to the client screen classes built when each menu opens. It also declares
 * a small callback interface for screens.
 */
package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.client.gui.StupidDBCActionMenuScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCRaceSelectionGUIScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCSkillsScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCStatsMenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class StupidDbcModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// A menu type left unregistered here cannot open a screen on the client.
		event.register(StupidDbcModMenus.STUPID_DBC_STATS_MENU.get(), StupidDBCStatsMenuScreen::new);
		// Each call pairs the value of a deferred menu type with a screen constructor reference.
		// get() resolves the registered menu type at this point.
		event.register(StupidDbcModMenus.STUPID_DBC_RACE_SELECTION_GUI.get(), StupidDBCRaceSelectionGUIScreen::new);
		event.register(StupidDbcModMenus.STUPID_DBC_ACTION_MENU.get(), StupidDBCActionMenuScreen::new);
		event.register(StupidDbcModMenus.STUPID_DBC_SKILLS.get(), StupidDBCSkillsScreen::new);
	}

	/**
	 * Declares one callback that takes an element type number, an element name and a state of any
	 * type. The interface lives here as a nested type of the screen registry.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
