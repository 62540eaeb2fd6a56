/*
 * Returns true when the strength upgrade procedure would apply its change. That requires enough TP
 * for the cost and strength plus the current step at or below max_stats. A null entity returns
 * false.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCAttributeStrengthUpgradeShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost && ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength
				+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) <= StupidDbcModVariables.max_stats;
	}
}
