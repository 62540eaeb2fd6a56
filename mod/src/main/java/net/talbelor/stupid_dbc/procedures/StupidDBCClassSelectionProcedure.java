/*
 * Returns "Class: " followed by class_selection, or an empty string for a null entity; a null
 * field prints as "Class: null".
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCClassSelectionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Class: " + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).class_selection;
	}
}
