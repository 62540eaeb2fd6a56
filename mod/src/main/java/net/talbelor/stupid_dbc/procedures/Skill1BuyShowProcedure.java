/*
 * Reports whether the first skill slot is both filled and affordable. tp must reach
 * skill_tp_cost_1, and free mind (mind minus used_mind) must reach skill_mind_cost_1.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill1BuyShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// All three tests must hold; for example, tp 500 against a cost of 600 gives false even
		// with plenty of mind.
		return !entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay1.equals("")
				&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).skill_tp_cost_1
				&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).skill_mind_cost_1;
	}
}
