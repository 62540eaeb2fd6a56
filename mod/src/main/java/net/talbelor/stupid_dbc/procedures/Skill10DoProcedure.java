/*
 * Raises the player's Kaioken level by one when the tenth skill slot shows Kaioken and the player
 * can pay for it. Paying subtracts kaioken_tp_cost from tp and adds kaioken_mind_cost to
 * used_mind. The level cap depends on the shared flag StupidDbcModVariables.kaioken_x50_exist: the
 * level can reach 6 while the flag is false and 8 while it is true. Every read and write goes
 * through the entity's PLAYER_VARIABLES attachment, and markSyncDirty flags the changed values for
 * syncing.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill10DoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other slot value, including an empty string, leaves the player untouched.
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay10.equals("Kaioken")) {
			// Free mind is mind minus used_mind. For example, mind 100 and used_mind 70 leave 30,
			// so a mind cost of 20 passes and a cost of 40 fails.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost
					&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind
							- entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost
					&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level < 6 && !StupidDbcModVariables.kaioken_x50_exist) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_level = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level + 1;
					_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost;
					_vars.used_mind = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind + entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost
					&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind
							- entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind >= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost
					&& entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level < 8 && StupidDbcModVariables.kaioken_x50_exist) {
				{
					// The payment is the same as in the first branch and only the cap differs, so
					// levels 7 and 8 are reached only while the x50 flag is set.
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_level = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level + 1;
					_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_tp_cost;
					_vars.used_mind = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).used_mind + entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_mind_cost;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
