/*
 * Formats the entity's Spirit stat as a "SPI:" label, or returns an empty string for a null
 * entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCSpiritDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "###,###" format drops the fraction using half-even rounding, so 1234.5 shows as
		// "1,234".
		return "SPI: " + new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).spirit);
	}
}
