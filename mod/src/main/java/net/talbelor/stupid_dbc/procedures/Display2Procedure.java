/*
 * Returns "Enabled" or "Disabled" from kaioken_enabled, under the same page-1, level-at-least-1
 * condition that Button1Procedure uses for its toggle. It returns an empty string otherwise.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Display2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).action_menu_page == 1 && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level >= 1) {
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_enabled) {
				tmp = "Enabled";
			} else if (!(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_enabled) {
				tmp = "Disabled";
			}
		}
		return tmp;
	}
}
