/*
 * Binds the stats menu type and the race selection menu type to their client screen classes when
 * menu screens are registered on the client.
 */
package net.talbelor.stupid_dbc.init;

import net.talbelor.stupid_dbc.client.gui.StupidDBCRaceSelectionGUIScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCStatsMenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class StupidDbcModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(StupidDbcModMenus.STUPID_DBC_STATS_MENU.get(), StupidDBCStatsMenuScreen::new);
		event.register(StupidDbcModMenus.STUPID_DBC_RACE_SELECTION_GUI.get(), StupidDBCRaceSelectionGUIScreen::new);
	}

	/**
	 * Callback shape for pushing a named element's state, tagged by an int element type, into an
	 * open screen.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
