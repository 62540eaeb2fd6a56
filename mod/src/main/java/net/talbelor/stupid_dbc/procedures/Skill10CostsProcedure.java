/*
 * Builds the cost text for skill slot 10. When SkillDisplay10 is "Kaioken", it returns two lines
 * giving the TP and mind cost. Otherwise, or for a null entity, it returns an empty string.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill10CostsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay10.equals("Kaioken")) {
			// "###,###" groups thousands, e.g. 12345 becomes "12,345" in an English locale. The
			// pattern has no fraction digits, so fractional costs are rounded to whole numbers.
			tmp = "TP Cost: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost) + "\nMind Cost: "
					+ new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost);
		}
		return tmp;
	}
}
