/*
 * Sets the player's playerSecondFunction flag to true and calls markSyncDirty;
 * SecondFunctionWork2Procedure clears it again. Null entities are skipped.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class SecondFunctionWorkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
			_vars.playerSecondFunction = true;
			_vars.markSyncDirty();
		}
	}
}
