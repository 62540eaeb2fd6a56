/*
 * Toggles race_selection between "Saiyan" and "Human" and marks the variables dirty after each
 * switch. Any other value is left untouched and nothing is marked dirty. A null entity is ignored.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class RaceSelectionButtonDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// equals is called on the stored field, so a null race_selection throws
		// NullPointerException instead of falling through.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race_selection.equals("Saiyan")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.race_selection = "Human";
				_vars.markSyncDirty();
			}
		} else {
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race_selection.equals("Human")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.race_selection = "Saiyan";
					_vars.markSyncDirty();
				}
			}
		}
	}
}
