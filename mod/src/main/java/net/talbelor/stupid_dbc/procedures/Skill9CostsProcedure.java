/*
 * Builds the two-line cost text for skill slot 9, which is filled only when the slot holds
 * "Kaioken".
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill9CostsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay9).equals("Kaioken")) {
			// The "###,###" pattern groups thousands and drops fraction digits, so 12345 prints as
			// "12,345". The separator follows the default locale.
			tmp = "TP Cost: " + new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost) + "\n" + "Mind Cost: "
					+ new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost);
		}
		// Stays empty for any slot text other than "Kaioken".
		return tmp;
	}
}
