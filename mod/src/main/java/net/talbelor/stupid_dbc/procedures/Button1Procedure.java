/*
 * Toggles kaioken_enabled only while the action menu is on page 1 and kaioken_level is at least 1;
 * in any other case the call does nothing.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Button1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).action_menu_page == 1 && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level >= 1) {
			{
				// The negated value is read before the write, so each call flips the stored flag
				// exactly once.
				boolean _setval = !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_enabled;
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_enabled = _setval;
				_vars.markSyncDirty();
			}
		}
	}
}
