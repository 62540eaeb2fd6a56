/*
 * Advances an entity's Kaioken technique by one step per call along the chain None, x2, x3, x4,
 * x5, x10, x20, x50, x100, reading and writing the player-variables attachment. A step happens
 * only when kaioken_enabled is true and kaioken_level has reached that step's threshold. The last
 * two steps also need the global kaioken_x50_exist flag. Each write is followed by markSyncDirty.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCFormTechniqueDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With kaioken_enabled false, the technique is left unchanged whatever the level.
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_enabled == true) {
			// The chain matches the current value first, so one call moves at most one step. For
			// example, at level 3 starting from "None", three calls give x2, x3 and then x4, and a
			// fourth call stays on x4 because x4 to x5 needs level 4.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("None") && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 1) {
				{
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x2";
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x2") && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 2) {
				{
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x3";
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x3") && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 3) {
				{
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x4";
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x4") && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 4) {
				{
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x5";
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x5") && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 5) {
				{
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x10";
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x10") && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 6) {
				{
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x20";
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x20") && StupidDbcModVariables.kaioken_x50_exist && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 7) {
				{
					// Reached only with kaioken_x50_exist set. With that flag off, x20 is the top
					// of the chain and further calls change nothing.
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x50";
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x50") && StupidDbcModVariables.kaioken_x50_exist && entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level >= 8) {
				{
					// x100 ends the chain. A technique of x100, or any string not in the chain,
					// matches no branch and stays as it is.
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.current_technique = "Kaioken x100";
					_vars.markSyncDirty();
				}
			}
		}
	}
}
