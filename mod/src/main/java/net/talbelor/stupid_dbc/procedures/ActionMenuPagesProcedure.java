/*
 * Flips the player's action menu page between 1 and 2 in the synced player variables; a page
 * holding any other value is left unchanged.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class ActionMenuPagesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The page is a double compared to an int, so 1.0 matches 1; each branch writes
			// through the same attachment and marks it dirty.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).action_menu_page == 1) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.action_menu_page = 2.0;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).action_menu_page == 2) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.action_menu_page = 1.0;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
