/*
 * Flips the player's kaioken_enabled flag and calls markSyncDirty after the write. A null entity
 * is ignored.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class KaiokenInventoryButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_enabled == false) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_enabled = true;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_enabled == true) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_enabled = false;
				_vars.markSyncDirty();
			}
		}
	}
}
