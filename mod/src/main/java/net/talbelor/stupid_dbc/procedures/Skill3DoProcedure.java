/*
 * Raises the player's Kaioken level by one per call when skill slot 3 shows Kaioken, taking TP and
 * reserving mind in the player's PLAYER_VARIABLES data. Two branches make the same update and
 * differ only in the level cap: 6 when the global kaioken_x50_exist flag is off, 8 when it is on.
 * A null entity, any other skill name, too little TP or free mind, or a level at the cap leaves
 * every field unchanged.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill3DoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the exact string "Kaioken" in SkillDisplay3 does anything; an empty slot or any
		// other name falls through with no change.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay3.equals("Kaioken")) {
			// Needs tp ≥ kaioken_tp_cost and mind minus used_mind ≥ kaioken_mind_cost.
			// Without kaioken_x50_exist the level caps at 6: level 5 becomes 6, then further
			// presses do nothing.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost)
					&& ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
							- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost)
					&& ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level < 6
							&& !StupidDbcModVariables.kaioken_x50_exist)) {
				// Example: tp 100, kaioken_tp_cost 30, mind 20, used_mind 10, kaioken_mind_cost 5,
				// level 2. Free mind is 20 - 10 = 10 ≥ 5, so the result is level 3, tp 70,
				// used_mind 15.
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_level = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level + 1;
				// Each press charges the same kaioken_tp_cost and kaioken_mind_cost; nothing here
				// scales the cost by level.
				_vars.tp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp
						- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost;
				_vars.used_mind = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind
						+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost;
				_vars.markSyncDirty();
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_tp_cost)
					&& ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind
							- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).used_mind >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_mind_cost)
					&& ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_level < 8
							&& StupidDbcModVariables.kaioken_x50_exist)) {
				// With kaioken_x50_exist set the cap rises to 8: level 7 becomes 8, and level 8
				// matches neither branch. A player held at 6 while the flag was off can climb
				// again once it is on.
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
