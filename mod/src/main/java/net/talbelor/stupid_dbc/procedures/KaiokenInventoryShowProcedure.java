/*
 * Returns true only when kaioken_level is 1 or more. Level 0, negative levels and a null entity
 * all give false.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class KaiokenInventoryShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tmp = false;
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 1) {
			tmp = true;
		} else {
			tmp = false;
		}
		return tmp;
	}
}
