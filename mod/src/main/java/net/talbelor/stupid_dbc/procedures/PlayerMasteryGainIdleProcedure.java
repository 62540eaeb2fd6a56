/*
 * On each player post-tick event, and on direct calls, it compares the per-player tick counter
 * with the shared refresh rate. On a match it picks the mastery field tied to the player's current
 * technique name and adds that technique's idle gain. Each of the seven Kaioken levels has its own
 * mastery field, gain and cap in StupidDbcModVariables, and the sum is clamped to the cap. A
 * technique name that matches none of the seven strings leaves every mastery value unchanged.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Holds no instance state; all logic is in static methods reached through the event bus
 * registration.
 */
@EventBusSubscriber
public class PlayerMasteryGainIdleProcedure {
	/**
	 * Handles the Post phase of each player tick and hands the ticking player to the shared logic.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code apply one idle-gain step to an entity without a tick event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before any player data is read.
		if (entity == null)
			return;
		// Mastery of the active technique grows when the tick counter reaches the refresh rate, capped at its maximum
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).playerIterator == StupidDbcModVariables.player_refresh_rate) {
			// Matching uses String.equals, so the name must match exactly, including case and
			// spacing. The tests form one else-if chain, so only the first matching branch runs.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x2")) {
				// Example: mastery 95, idle gain 10 and cap 100 give 105, which fails this test,
				// so the else branch stores the cap of 100; with mastery 80 the sum of 90 passes
				// and is stored as is.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_idle <= StupidDbcModVariables.x2_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// The new value is computed from a fresh read of the attachment, not from
						// _vars, with the same gain term the test above used.
						_vars.kaioken_x2_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery + StupidDbcModVariables.x2_mastery_gain_idle > StupidDbcModVariables.x2_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// Assigning the cap rather than the sum keeps mastery from going past
						// x2_max_mastery when the last gain would overshoot it.
						_vars.kaioken_x2_mastery = StupidDbcModVariables.x2_max_mastery;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x3")) {
				// Same add-then-clamp pattern as the x2 branch, using the x3 field, gain and cap.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_idle <= StupidDbcModVariables.x3_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x3_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery + StupidDbcModVariables.x3_mastery_gain_idle > StupidDbcModVariables.x3_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x3_mastery = StupidDbcModVariables.x3_max_mastery;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x4")) {
				// x4 uses kaioken_x4_mastery with x4_mastery_gain_idle and x4_max_mastery; no
				// value from another level is touched.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_idle <= StupidDbcModVariables.x4_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x4_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery + StupidDbcModVariables.x4_mastery_gain_idle > StupidDbcModVariables.x4_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x4_mastery = StupidDbcModVariables.x4_max_mastery;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x5")) {
				// x5 follows the same rule with its own field, gain and cap.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_idle <= StupidDbcModVariables.x5_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x5_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery + StupidDbcModVariables.x5_mastery_gain_idle > StupidDbcModVariables.x5_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x5_mastery = StupidDbcModVariables.x5_max_mastery;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x10")) {
				// For "Kaioken x10" the mastery value, gain and cap come from the x10 set. The
				// names jump from x5 to x10, so a name such as "Kaioken x6" falls through with no
				// gain.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_idle <= StupidDbcModVariables.x10_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x10_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery + StupidDbcModVariables.x10_mastery_gain_idle > StupidDbcModVariables.x10_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x10_mastery = StupidDbcModVariables.x10_max_mastery;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x20")) {
				// x20 branch: the sum is kept if it stays within x20_max_mastery, otherwise the
				// cap is stored.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_idle <= StupidDbcModVariables.x20_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x20_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery + StupidDbcModVariables.x20_mastery_gain_idle > StupidDbcModVariables.x20_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x20_mastery = StupidDbcModVariables.x20_max_mastery;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x50")) {
				// x50 branch, same clamp with the x50 values.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_idle <= StupidDbcModVariables.x50_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x50_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery + StupidDbcModVariables.x50_mastery_gain_idle > StupidDbcModVariables.x50_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x50_mastery = StupidDbcModVariables.x50_max_mastery;
						_vars.markSyncDirty();
					}
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x100")) {
				// Last branch in the chain: when current_technique is "Kaioken x100", the x100
				// mastery grows by its idle gain up to x100_max_mastery.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_idle <= StupidDbcModVariables.x100_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.kaioken_x100_mastery = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_idle;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery + StupidDbcModVariables.x100_mastery_gain_idle > StupidDbcModVariables.x100_max_mastery) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// With a positive gain, a player already at the cap takes this branch on
						// every matching tick, and the cap is stored again.
						_vars.kaioken_x100_mastery = StupidDbcModVariables.x100_max_mastery;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
