/*
 * Flips the class shown on the selection screen between "Martial Artist" and "COMING SOON", so
 * each press shows the other choice.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class ClassSelectionButtonDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other value is left as it is, and the button does nothing.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).class_selection.equals("Martial Artist")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.class_selection = "COMING SOON";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).class_selection.equals("COMING SOON")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.class_selection = "Martial Artist";
				_vars.markSyncDirty();
			}
		}
	}
}
