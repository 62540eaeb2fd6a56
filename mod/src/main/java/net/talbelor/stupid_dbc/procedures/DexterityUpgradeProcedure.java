/*
 * Spends tp to raise dexterity by attribute_upgrade_amount, charging attribute_amount_cost.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class DexterityUpgradeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The upgrade needs enough tp and must not push dexterity past max_stats; otherwise
		// nothing changes, not even a partial raise. Example: tp 3 with cost 5 is refused; tp 8,
		// dexterity 40, upgrade 5 gives dexterity 45 and tp 3.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount <= StupidDbcModVariables.max_stats) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.dexterity = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).dexterity + entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attribute_upgrade_amount;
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
