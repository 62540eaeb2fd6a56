/*
 * Raises the Kaioken level of slot 8 by one, paying TP and mind costs from the entity's player
 * variables. The slot must hold "Kaioken" and both costs must be affordable. The level cap is 6
 * while kaioken_x50_exist is false and 8 while it is true.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill8DoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Exact, case-sensitive match; any other slot text changes nothing.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay8).equals("Kaioken")) {
			// Free mind is mind minus used_mind, so mind 50, used_mind 20 and cost 30 passes (30
			// >= 30); level 5 becomes 6, then this branch fails.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost
					&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind) >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost
					&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level < 6 && !StupidDbcModVariables.kaioken_x50_exist) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_level = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level + 1;
					// tp 100 with cost 40 becomes 60, and used_mind grows by the mind cost.
					_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost;
					_vars.used_mind = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind + entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost;
					// Called once, after all three fields have changed.
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost
					&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind) >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost
					&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level < 8 && StupidDbcModVariables.kaioken_x50_exist) {
				{
					// Same update, reached only while the x50 flag is set, so the level can climb
					// to 8.
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_level = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level + 1;
					_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost;
					_vars.used_mind = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind + entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
