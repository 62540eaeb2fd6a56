/*
 * Spends TP to raise mind by attribute_upgrade_amount. The change happens only when the entity can
 * pay attribute_amount_cost and the new value stays at or below the shared max_stats limit.
 * Otherwise nothing changes. A null entity is ignored.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class MindUpgradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both conditions are checked before any write, so a refused upgrade costs nothing; with
		// tp 30, cost 10, mind 95, step 10 and max_stats 100, the sum is 105 and the upgrade is
		// refused.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost && ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
				+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) <= StupidDbcModVariables.max_stats) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.mind = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
						+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount;
				// The cost is subtracted once, whatever the step size, so moving 1 or 100000
				// points costs the same attribute_amount_cost.
				_vars.tp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp
						- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost;
				_vars.markSyncDirty();
			}
		}
	}
}
