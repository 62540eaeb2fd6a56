/*
 * Returns true only when SkillDisplay10 is non-empty, TP is at least skill_tp_cost_10, and free
 * mind (mind minus used_mind) is at least skill_mind_cost_10. For example, mind 10 with used 7 and
 * cost 3 passes, since 3 >= 3.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill10BuyShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay10.equals("")
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skill_tp_cost_10
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind >= (entity
						.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skill_mind_cost_10;
	}
}
