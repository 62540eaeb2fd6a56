/*
 * Keeps a player's Kaioken strain value moving once per refresh cycle. The static tick handler
 * sends each player tick into the private execute, and the public execute(Entity) runs the same
 * logic without an event. The private method acts only when the player's playerIterator equals the
 * shared player_refresh_rate, then chooses one branch by an exact match on current_technique. Each
 * branch reads and writes kaioken_strain_player on the PLAYER_VARIABLES attachment, using that
 * tier's mastery field and the shared maximum, and calls markSyncDirty after each write.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class StupidDBCKaiokenStrainGainProcedure {
	/**
	 * Listens to the Post phase, so it runs after each player's tick has been processed.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The event is passed through but the private execute never reads it, so both entry points
		// behave the same.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code apply one strain step directly; it passes a null event, which execute
	 * tolerates because it never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// On each refresh, strain rises by the active Kaioken level (less with mastery), capped at 2; with no technique it decays towards 0
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any attachment is read.
		if (entity == null)
			return;
		// Every tick not matching the refresh rate is skipped, so strain changes at most once per
		// refresh cycle and not on every tick.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).playerIterator == StupidDbcModVariables.player_refresh_rate) {
			// The technique string must match exactly, case included; any value outside the eight
			// Kaioken tiers and "None" leaves strain unchanged.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x2")) {
				// The gain per refresh is the base step minus a mastery share, (0.008 /
				// x2_max_mastery) * kaioken_x2_mastery. At full mastery the reduction is 80% of
				// the base, so x2 falls from 0.01 to 0.002 per refresh.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.01d - ((0.008d / StupidDbcModVariables.x2_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// Example at half of x2_max_mastery: 0.01 - 0.004 = 0.006 added per
						// refresh, so strain needs about 334 refreshes to go from 0 to the cap.
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.01d - ((0.008d / StupidDbcModVariables.x2_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.01d - ((0.008d / StupidDbcModVariables.x2_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery) > 2) {
					{
						// Reached when the tested sum is above 2; for example, strain 1.995 at
						// zero x2 mastery gives 2.005, so the value is set to 2 instead.
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x3")) {
				// From x3 upward the mastery share is 75% of the base step (0.015 of 0.02), so
				// full x3 mastery leaves 0.005 per refresh; mastery above max_mastery would push
				// the step to zero or below.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.02d - ((0.015d / StupidDbcModVariables.x3_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// Example at half of x3_max_mastery: 0.02 - 0.0075 = 0.0125 per refresh,
						// so strain climbs from 0 to 2 in 160 refreshes.
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.02d - ((0.015d / StupidDbcModVariables.x3_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.02d - ((0.015d / StupidDbcModVariables.x3_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery) > 2) {
					{
						// As in every tier, the else-if repeats the same sum with the opposite
						// comparison, so exactly one of the two writes follows an overflowing
						// step.
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x4")) {
				// x4 doubles nothing: its base is 0.03 with a 0.0225 mastery share, leaving 0.0075
				// per refresh at full mastery.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.03d - ((0.0225d / StupidDbcModVariables.x4_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.03d - ((0.0225d / StupidDbcModVariables.x4_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.03d - ((0.0225d / StupidDbcModVariables.x4_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery) > 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x5")) {
				// x5 uses 0.04 with a 0.03 share, leaving 0.01 per refresh at full mastery, the
				// same as x2 with no mastery.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.04d - ((0.03d / StupidDbcModVariables.x5_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.04d - ((0.03d / StupidDbcModVariables.x5_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.04d - ((0.03d / StupidDbcModVariables.x5_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery) > 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x10")) {
				// From x10 on, each base step doubles or more (0.08, 0.16, 0.4, 0.8) while keeping
				// the 75% mastery share; x10 at full mastery adds 0.02.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.08d - ((0.06d / StupidDbcModVariables.x10_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.08d - ((0.06d / StupidDbcModVariables.x10_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.08d - ((0.06d / StupidDbcModVariables.x10_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery) > 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x20")) {
				// x20 adds 0.16 at zero mastery and 0.04 at full mastery, so the cap is reached
				// within 13 refreshes even when untrained.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.16d - ((0.12d / StupidDbcModVariables.x20_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.16d - ((0.12d / StupidDbcModVariables.x20_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.16d - ((0.12d / StupidDbcModVariables.x20_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery) > 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x50")) {
				// x50 adds 0.4 at zero mastery and 0.1 at full mastery; with no mastery strain
				// reaches the cap within about five refreshes.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.4d - ((0.3d / StupidDbcModVariables.x50_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.4d - ((0.3d / StupidDbcModVariables.x50_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.4d - ((0.3d / StupidDbcModVariables.x50_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery) > 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x100")) {
				// Example at zero x100 mastery: strain goes 0, 0.8, 1.6, then 2.4 would exceed 2,
				// so the third refresh sets it to 2.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.8d - ((0.6d / StupidDbcModVariables.x100_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery) <= 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// Full x100 mastery still adds 0.2 per refresh, so the cap is reached
						// within 10 refreshes at best.
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.8d - ((0.6d / StupidDbcModVariables.x100_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player + 0.8d - ((0.6d / StupidDbcModVariables.x100_max_mastery) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery) > 2) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = 2;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("None")) {
				// With "None" the strain drops by a fixed 0.02 per refresh, with no mastery term;
				// from the cap of 2 it takes 100 refreshes to reach 0.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player - 0.02 >= 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_strain_player = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player - 0.02;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player - 0.02 < 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// A remaining strain below 0.02 (for example 0.015, which would become
						// -0.005) is set to 0, so the decay keeps strain from going below 0.
						_vars.kaioken_strain_player = 0;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
