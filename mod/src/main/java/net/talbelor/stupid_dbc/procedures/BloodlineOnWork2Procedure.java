/*
 * Clears playerBloodlineOn, so the per-tick handler stops charging bloodlineTimer and drains it by
 * 1 per tick toward 0.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class BloodlineOnWork2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
			_vars.playerBloodlineOn = false;
			_vars.markSyncDirty();
		}
	}
}
