/*
 * Spends tp to raise constitution by attribute_upgrade_amount, charging attribute_amount_cost.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class ConstitutionUpgradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both the cost and the cap must pass, and a raise that would go past max_stats is refused
		// whole, not clipped. With tp 10, cost 5, constitution 95, upgrade 5 and max 100,
		// constitution becomes 100 and tp 5; from 98 nothing changes.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount <= StupidDbcModVariables.max_stats) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.constitution = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).constitution + entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attribute_upgrade_amount;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attribute_amount_cost;
				_vars.markSyncDirty();
			}
		}
	}
}
