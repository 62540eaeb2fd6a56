/*
 * Raises spirit by attribute_upgrade_amount in exchange for attribute_amount_cost TP. It does this
 * only when both the TP balance and the max_stats ceiling allow it. It uses the same check and
 * cost rule as the mind upgrade.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class SpiritUpgradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With tp 5 and cost 10 the first test fails; with tp 10, spirit 0, step 10 and max_stats
		// 100, spirit becomes 10 and tp becomes 0.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost && ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit
				+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) <= StupidDbcModVariables.max_stats) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.spirit = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit
						+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount;
				// TP never goes below zero here, because the guard above required tp to be at
				// least the cost.
				_vars.tp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp
						- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost;
				_vars.markSyncDirty();
			}
		}
	}
}
