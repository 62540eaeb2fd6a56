/*
 * Builds the two-line cost text for slot 6. It has text only when the slot shows Kaioken, and
 * otherwise gives an empty string.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill6CostsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		// Only Kaioken gives text. This reads the kaioken costs, not skill_tp_cost_6 or
		// skill_mind_cost_6.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay6.equals("Kaioken")) {
			// "###,###" groups thousands with the locale separator and shows no decimals, so 12345
			// prints as "12,345" and 1234.5 rounds half-even to "1,234".
			tmp = "TP Cost: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost) + "\n"
					+ "Mind Cost: "
					+ new DecimalFormat("###,###").format(
							(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost);
		}
		return tmp;
	}
}
