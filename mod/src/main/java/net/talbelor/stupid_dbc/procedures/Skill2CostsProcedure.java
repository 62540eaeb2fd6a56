/*
 * Builds the two-line cost text for the second skill slot, showing kaioken_tp_cost and
 * kaioken_mind_cost when the slot shows Kaioken.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill2CostsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A null entity or a slot value other than Kaioken returns this empty string.
		String tmp = "";
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay2.equals("Kaioken")) {
			// Grouping follows the default locale, and any fraction is rounded away.
			tmp = "TP Cost: " + new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost) + "\n" + "Mind Cost: "
					+ new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost);
		}
		return tmp;
	}
}
