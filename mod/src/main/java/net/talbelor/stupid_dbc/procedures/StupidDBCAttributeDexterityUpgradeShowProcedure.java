/*
 * Reports whether dexterity can be upgraded now. It returns true only when TP covers
 * attribute_amount_cost and dexterity plus the current step does not exceed max_stats. A null
 * entity yields false.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCAttributeDexterityUpgradeShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost
				&& ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) <= StupidDbcModVariables.max_stats;
	}
}
