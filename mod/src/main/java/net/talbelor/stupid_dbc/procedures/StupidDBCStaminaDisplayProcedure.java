/*
 * Formats the entity's current and maximum stamina as an "SP: current / max" label, or returns an
 * empty string for a null entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCStaminaDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both values use the whole-number grouped format. For example, stamina 1500.4 with max
		// 2000 gives "SP: 1,500 / 2,000".
		return "SP: " + new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).stamina) + " / " + new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina);
	}
}
