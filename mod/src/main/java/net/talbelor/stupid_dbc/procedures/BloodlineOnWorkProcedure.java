package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Turns playerBloodlineOn on, so the tick handler starts filling bloodlineTimer by 4 per tick.
 * While the second-function key is held, it steps the technique down instead.
 */
public class BloodlineOnWorkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).playerSecondFunction) {
			BloodlineOffWorkProcedure.execute(entity);
			return;
		}
		{
			StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
			_vars.playerBloodlineOn = true;
			_vars.markSyncDirty();
		}
	}
}
