/*
 * Builds the status line for skill slot 1, shown only when the slot holds "Kaioken".
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class SkillDisplay1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tmp = "";
		// Any other slot text yields "".
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay1).equals("Kaioken")) {
			// The level comes from the entity, but both costs come from shared static fields
			// rather than the player's own values. Level 3 shows as "Kaioken: 3, TP: …", and the
			// "###,###" pattern adds thousands grouping.
			tmp = "Kaioken: " + new DecimalFormat("###,###").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level) + ", TP: "
					+ new DecimalFormat("###,###").format(StupidDbcModVariables.kaioken_x2_tp_cost) + " Mind: " + new DecimalFormat("###,###").format(StupidDbcModVariables.kaioken_x2_mind_cost);
		}
		return tmp;
	}
}
