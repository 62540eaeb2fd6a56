/*
 * Returns true when the entity holds at least attribute_amount_cost TP and constitution plus
 * attribute_upgrade_amount stays at or below max_stats. This is the same test the upgrade
 * procedures in this package apply before changing a stat. A null entity gives false.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCAttributeConstitutionUpgradeShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With constitution equal to max_stats, any positive step makes this false, even when TP
		// is plentiful.
		return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost && ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution
				+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) <= StupidDbcModVariables.max_stats;
	}
}
