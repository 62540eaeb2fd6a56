/*
 * Tells whether slot 6 can be bought: it must be non-empty, and the player's tp and free mind
 * (mind minus used_mind) must each reach the slot's costs.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill6BuyShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both tests use >=, so exact amounts pass. With tp 50 and skill_tp_cost_6 50 the tp test
		// holds, but mind 20, used_mind 15 and a mind cost of 6 fails.
		return !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay6.equals("")
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skill_tp_cost_6
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
						- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind >= (entity
								.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skill_mind_cost_6;
	}
}
