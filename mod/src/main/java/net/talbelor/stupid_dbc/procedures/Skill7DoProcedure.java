/*
 * Raises the player's kaioken level by one when slot 7 shows Kaioken and the player can pay,
 * taking kaioken_tp_cost from tp and adding kaioken_mind_cost to used_mind. Both branches check
 * payment the same way and differ only in the cap: level 6 while the global kaioken_x50_exist flag
 * is false, level 8 while it is true. The two branches need opposite flag values, so at most one
 * of them runs. When neither matches, nothing changes.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill7DoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other slot-7 skill, an empty one included, falls through and leaves every variable
		// as it was.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay7.equals("Kaioken")) {
			// Without kaioken_x50_exist the level stops at 6: a player at level 5 moves to 6, and
			// after that this check fails. Mind minus used_mind must also cover
			// kaioken_mind_cost.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost
					&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
							- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost
					&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level < 6
					&& !(StupidDbcModVariables.kaioken_x50_exist == true))) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_level = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level + 1;
					// Example: tp 100 and kaioken_tp_cost 40 leave tp at 60; the tp check above
					// keeps this step from going negative.
					_vars.tp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp
							- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost;
					// Payment raises used_mind rather than lowering mind. With mind 20, used_mind
					// 5 and cost 5, free mind drops from 15 to 10.
					_vars.used_mind = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind
							+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost;
					// Called once, after the level, tp and used_mind have all been written.
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost
					&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
							- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost
					&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level < 8
					&& (StupidDbcModVariables.kaioken_x50_exist == true))) {
				{
					// Reached only with kaioken_x50_exist set, so levels 6 and 7 can still rise
					// and the level tops out at 8.
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_level = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level + 1;
					_vars.tp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp
							- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost;
					_vars.used_mind = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind
							+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
