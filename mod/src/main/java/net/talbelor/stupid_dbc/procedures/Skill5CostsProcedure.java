/*
 * Builds a two-line text with Kaioken's TP cost and mind cost for slot 5. It returns an empty
 * string for a null entity or any other skill in that slot.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill5CostsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay5.equals("Kaioken")) {
			// The ###,### pattern groups thousands, so 1234567 prints as 1,234,567 in the default
			// locale, and it shows no decimal places.
			tmp = "TP Cost: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost) + "\nMind Cost: "
					+ new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost);
		}
		return tmp;
	}
}
