/*
 * Gives an entity TP on a random roll, but only if its player data marks a created character. It
 * rolls 1 to 100 and compares the roll with default_tp_chance, scaled by world difficulty: 0.8 on
 * peaceful, 1 on easy, 1.5 on normal and 2 on hard. On success, Saiyans and Humans gain TP by the
 * same formula, each with its own multiplier and increase. Entities of any other race get nothing.
 * Every input comes from the static fields set by the general config reader, and each change to TP
 * marks the player data for sync.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EntityTPProceduresProcedure {
	/**
	 * A null entity returns at once, before any player data is read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// Entities without a created character skip the roll entirely, so no random value is drawn
		// for them.
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created) {
			// A new RandomSource is created for each call, and Mth.nextInt includes both bounds,
			// so rand is a whole number from 1 to 100.
			rand = Mth.nextInt(RandomSource.create(), 1, 100);
			// Peaceful scales the chance by 0.8. For example, with default_tp_chance 25 the
			// threshold is 20, so rolls 1 to 20 succeed (20%).
			if ((world.getDifficulty() == Difficulty.PEACEFUL) == true) {
				if (rand <= StupidDbcModVariables.default_tp_chance * 0.8) {
					// The race check is exact and case-sensitive, so "saiyan" or any unlisted race
					// awards nothing even on a successful roll.
					if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Saiyan")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							// New TP is old TP plus per_punch × multiplier × (1 + floor(per_stat ×
							// increase / mind)). For example, per_punch 2, multiplier 1.5,
							// per_stat 10, increase 3 and mind 8 give floor(30/8) = 3, so 2 × 1.5
							// × 4 = 12 TP. A higher mind shrinks the bonus term toward the base
							// value of 1.
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.saiyan_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.saiyan_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							// This flags the changed player data for syncing; without it the new
							// TP is not marked for sync.
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Human")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							// Humans use the same formula with the human multiplier and increase.
							// With the same inputs as the Saiyan example but multiplier 1 and
							// increase 2, floor(20/8) = 2 and the gain is 2 × 1 × 3 = 6.
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.human_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.human_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							_vars.markSyncDirty();
						}
					}
				}
			} else if ((world.getDifficulty() == Difficulty.EASY) == true) {
				// Easy uses the chance unscaled. A default_tp_chance of 100 or more makes every
				// roll succeed.
				if (rand <= StupidDbcModVariables.default_tp_chance * 1) {
					if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Saiyan")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.saiyan_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.saiyan_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Human")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.human_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.human_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							_vars.markSyncDirty();
						}
					}
				}
			} else if ((world.getDifficulty() == Difficulty.NORMAL) == true) {
				// Normal scales the chance by 1.5. For example, 25 becomes 37.5, so rolls 1 to 37
				// succeed.
				if (rand <= StupidDbcModVariables.default_tp_chance * 1.5) {
					if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Saiyan")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.saiyan_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.saiyan_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Human")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.human_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.human_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							_vars.markSyncDirty();
						}
					}
				}
			} else if ((world.getDifficulty() == Difficulty.HARD) == true) {
				// Hard doubles the chance, so any default_tp_chance of 50 or more makes every roll
				// succeed.
				if (rand <= StupidDbcModVariables.default_tp_chance * 2) {
					if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Saiyan")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.saiyan_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.saiyan_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race).equals("Human")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.tp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp
									+ StupidDbcModVariables.tp_gain_per_punch * StupidDbcModVariables.human_tp_gain_multiplier * (1
											+ Math.floor(StupidDbcModVariables.tp_gain_per_stat * StupidDbcModVariables.human_tp_gain_increase / entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).mind));
							_vars.markSyncDirty();
						}
					}
				}
			}
		}
	}
}
