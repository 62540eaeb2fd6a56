/*
 * Returns the label "Kaioken: " when the action menu is on page 1 and kaioken_level is at least 1.
 * It returns an empty string otherwise, including for a null entity.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Display1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).action_menu_page == 1 && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level >= 1) {
			tmp = "Kaioken: ";
		}
		return tmp;
	}
}
