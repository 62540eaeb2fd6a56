/*
 * Builds the label "UC: x<step> <cost>" from attribute_upgrade_amount and attribute_amount_cost.
 * Both numbers are grouped in thousands by DecimalFormat using the default locale's separator, so
 * step 10000 and cost 5 read "UC: x10,000 5" where the separator is a comma. A null entity gives
 * an empty string.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCAttributeUpgradeCostProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "UC: " + "x" + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) + " "
				+ new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost);
	}
}
