/*
 * Returns the player's current_technique string from the PLAYER_VARIABLES attachment for display,
 * or an empty string when the entity is null.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCTechniqueDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique;
	}
}
