/*
 * Raises the mastery value of the player's currently selected Kaioken level by a fixed gain for
 * that level, and never lets it pass that level's maximum. The execute method reads
 * current_technique from the entity's PLAYER_VARIABLES data and compares it with exact strings
 * from "Kaioken x2" to "Kaioken x100". Only the mastery field of the matching level changes. Each
 * level's gain and cap are static fields on StupidDbcModVariables, and every write is followed by
 * markSyncDirty on the same variables object.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Holds only the static execute method and keeps no state of its own; every value it reads or
 * writes lives in the entity's attached data or in StupidDbcModVariables.
 */
public class PlayerMasteryGainWhenHitProcedure {
	/**
	 * Accepts any Entity type. Its only effect is a change to one mastery field plus the
	 * markSyncDirty call that follows it.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any data is read, so nothing changes.
		if (entity == null)
			return;
		// The string match is exact and case-sensitive, so a name with extra spaces or another
		// case changes no field. The chain is tested from x2 upward, and at most one branch runs.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x2")) {
			// The sum is tested before it is stored, so the field never goes past the cap. Example
			// with gain 10 and cap 100: a mastery of 85 gives a sum of 95, which passes, and the
			// field becomes 95.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_on_hit) <= StupidDbcModVariables.x2_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// The stored value is built from a fresh read of the same field plus the gain,
					// which is the same sum the test above checked.
					_vars.kaioken_x2_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_on_hit;
					// Marks the variables as changed; any new write to a field in this method
					// should be followed by this call as well.
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_on_hit) > StupidDbcModVariables.x2_max_mastery) {
				{
					// Reached when the sum would pass the cap. With mastery 95, gain 10 and cap
					// 100, the sum is 105, so the field is set to exactly 100 rather than 105. If
					// mastery is already at the cap and the gain is positive, the method lands
					// here and the field stays at 100.
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x2_mastery = StupidDbcModVariables.x2_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x3")) {
			// Uses the same add-or-clamp rule as x2, with the x3 field, gain and cap. Each level
			// has its own three values, so changing one level's gain or cap leaves the other
			// levels alone.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_on_hit) <= StupidDbcModVariables.x3_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x3_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_on_hit;
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_on_hit) > StupidDbcModVariables.x3_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x3_mastery = StupidDbcModVariables.x3_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x4")) {
			// The x4 level repeats the pattern with its own field, gain and cap.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_on_hit) <= StupidDbcModVariables.x4_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x4_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_on_hit;
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_on_hit) > StupidDbcModVariables.x4_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x4_mastery = StupidDbcModVariables.x4_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x5")) {
			// The x5 level repeats the pattern with its own field, gain and cap.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_on_hit) <= StupidDbcModVariables.x5_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x5_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_on_hit;
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_on_hit) > StupidDbcModVariables.x5_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x5_mastery = StupidDbcModVariables.x5_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x10")) {
			// x10 directly follows x5, because there are no branches for x6 to x9. A technique
			// with one of those names falls through and changes nothing.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_on_hit) <= StupidDbcModVariables.x10_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x10_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_on_hit;
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_on_hit) > StupidDbcModVariables.x10_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x10_mastery = StupidDbcModVariables.x10_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x20")) {
			// The x20 level repeats the pattern with its own field, gain and cap.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_on_hit) <= StupidDbcModVariables.x20_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x20_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_on_hit;
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_on_hit) > StupidDbcModVariables.x20_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x20_mastery = StupidDbcModVariables.x20_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x50")) {
			// The x50 level repeats the pattern with its own field, gain and cap.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_on_hit) <= StupidDbcModVariables.x50_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x50_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_on_hit;
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_on_hit) > StupidDbcModVariables.x50_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x50_mastery = StupidDbcModVariables.x50_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x100")) {
			// This is the last of the eight branches. A technique string that matches none of the
			// eight names reaches the end of the method with no write and no markSyncDirty call.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_on_hit) <= StupidDbcModVariables.x100_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x100_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_on_hit;
					_vars.markSyncDirty();
				}
			} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_on_hit) > StupidDbcModVariables.x100_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// Clamps x100 mastery to its cap, the same way as the lower levels.
					_vars.kaioken_x100_mastery = StupidDbcModVariables.x100_max_mastery;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
