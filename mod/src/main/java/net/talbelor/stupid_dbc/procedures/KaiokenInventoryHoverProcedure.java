/*
 * Returns "Kaioken:", a line break, and then Enabled or Disabled with & formatting codes, chosen
 * by kaioken_enabled. A null entity yields an empty string.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class KaiokenInventoryHoverProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_enabled == true) {
			tmp = "&l&aEnabled";
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_enabled == false) {
			tmp = "&l&cDisabled";
		}
		return "Kaioken: \n" + tmp;
	}
}
