/*
 * Raises a player's mastery of whichever Kaioken multiplier is their current technique by a fixed
 * per-punch amount, capped at that multiplier's maximum. The entity's PLAYER_VARIABLES attachment
 * supplies both the current_technique string and a separate mastery field for each multiplier. The
 * per-punch gains and the caps come from static fields of StupidDbcModVariables, so every player
 * shares them. Each matching branch either adds the gain or clamps to the cap, then calls
 * markSyncDirty on the attachment it wrote.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Holds only the static execute method and keeps no state of its own.
 */
public class PlayerMasteryGainOnPunchProcedure {
	/**
	 * Each call changes at most one mastery field: the one whose technique name exactly matches
	 * current_technique.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once and leaves all variables untouched.
		if (entity == null)
			return;
		// Matching uses exact, case-sensitive String.equals against eight fixed names. Any other
		// technique value, including one with different spacing or case, falls through every
		// branch and changes nothing. Renaming a technique elsewhere therefore also means changing
		// the string here.
		if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x2")) {
			// The gain is added first and the sum is compared, so a value can land exactly on the
			// cap. With mastery 80, gain 10 and cap 100, the sum 90 passes this test and is
			// stored.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_per_punch <= StupidDbcModVariables.x2_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// The new value is computed from a fresh getData read of the same field plus
					// the x2 gain, then stored into _vars.
					_vars.kaioken_x2_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_per_punch;
					// Called after each write so the changed variables are flagged; leaving it out
					// would leave the new mastery unflagged.
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_per_punch > StupidDbcModVariables.x2_max_mastery) {
				{
					// This branch tests the exact opposite of the one above, so one of the two
					// runs for a matching technique. With mastery 95, gain 10 and cap 100, the sum
					// 105 exceeds the cap, and mastery becomes 100 rather than 105.
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// Assigning the cap also pulls a value that is already above it back down. For
					// example, mastery 120 with cap 100 becomes 100 on the next call.
					_vars.kaioken_x2_mastery = StupidDbcModVariables.x2_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x3")) {
			// The x3 branch repeats the x2 add-or-clamp logic with its own mastery field, gain and
			// cap. Because each multiplier is tracked independently, a call in one technique
			// leaves the other masteries unchanged.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_per_punch <= StupidDbcModVariables.x3_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x3_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_per_punch;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_per_punch > StupidDbcModVariables.x3_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x3_mastery = StupidDbcModVariables.x3_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x4")) {
			// Same pattern for x4, using x4_mastery_gain_per_punch and x4_max_mastery.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_per_punch <= StupidDbcModVariables.x4_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x4_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_per_punch;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_per_punch > StupidDbcModVariables.x4_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x4_mastery = StupidDbcModVariables.x4_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x5")) {
			// The remaining branches (x5, x10, x20, x50, x100) keep the same arithmetic and clamp
			// and differ only in field names. Any change to the rule must be copied into every
			// branch to keep them consistent.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_per_punch <= StupidDbcModVariables.x5_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x5_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_per_punch;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_per_punch > StupidDbcModVariables.x5_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x5_mastery = StupidDbcModVariables.x5_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x10")) {
			// For x10, gain and cap come from the x10 statics; mixing up a field name here would
			// credit or cap the wrong multiplier.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_per_punch <= StupidDbcModVariables.x10_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x10_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_per_punch;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_per_punch > StupidDbcModVariables.x10_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x10_mastery = StupidDbcModVariables.x10_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x20")) {
			// The x20 branch reads and writes kaioken_x20_mastery only.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_per_punch <= StupidDbcModVariables.x20_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x20_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_per_punch;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_per_punch > StupidDbcModVariables.x20_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x20_mastery = StupidDbcModVariables.x20_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x50")) {
			// The x50 branch follows the same test-then-clamp order as every branch above it.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_per_punch <= StupidDbcModVariables.x50_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x50_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_per_punch;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_per_punch > StupidDbcModVariables.x50_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x50_mastery = StupidDbcModVariables.x50_max_mastery;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x100")) {
			// This is the last recognised technique; once the chain ends, an unmatched technique
			// is a silent no-op.
			if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_per_punch <= StupidDbcModVariables.x100_max_mastery)) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.kaioken_x100_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_per_punch;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_per_punch > StupidDbcModVariables.x100_max_mastery) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// Clamping x100 mastery to x100_max_mastery and flagging it ends the method;
					// no other field is touched on this call.
					_vars.kaioken_x100_mastery = StupidDbcModVariables.x100_max_mastery;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
