/*
 * Steps the player's current technique down one Kaioken tier along the chain x100, x50, x20, x10,
 * x5, x4, x3, x2, and from x2 to "None", storing the result in the synced player variables. A
 * technique outside that chain, including "None", is left as it is. Only one branch can match, so
 * each call moves down exactly one tier; BloodlineOnWorkProcedure routes here instead of turning
 * the bloodline on.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class BloodlineOffWorkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Matching is exact and case-sensitive, so a value with other spacing or case, such as
		// "kaioken x2", falls through every branch and nothing changes.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x2")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "None";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x3")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "Kaioken x2";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x4")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "Kaioken x3";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x5")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "Kaioken x4";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x10")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "Kaioken x5";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x20")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "Kaioken x10";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x50")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "Kaioken x20";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x100")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.current_technique = "Kaioken x50";
				_vars.markSyncDirty();
			}
		}
	}
}
