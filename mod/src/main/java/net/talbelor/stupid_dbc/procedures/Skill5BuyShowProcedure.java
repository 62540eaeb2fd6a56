/*
 * Returns true only when skill slot 5 is non-empty and the player can afford it: tp at least
 * skill_tp_cost_5 and free mind (mind minus used_mind) at least skill_mind_cost_5.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill5BuyShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Mind already reserved counts against the player: mind 20 with used_mind 18 leaves only
		// 2, so a skill_mind_cost_5 of 3 returns false.
		return !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay5.equals("")
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skill_tp_cost_5
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
						- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind >= (entity
								.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skill_mind_cost_5;
	}
}
