/*
 * Decides whether the buy option for skill slot 9 is offered.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill9BuyShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only if the slot is non-empty, tp covers skill_tp_cost_9 and free mind (mind minus
		// used_mind) covers skill_mind_cost_9. For example, mind 40, used_mind 10 and cost 30
		// passes.
		return !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay9).equals("")
				&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).skill_tp_cost_9
				&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).skill_mind_cost_9;
	}
}
