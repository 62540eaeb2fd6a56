/*
 * Once per player post-tick event it checks the player's tick counter against the shared refresh
 * rate. On a match it runs the ki and HP drain procedures, then subtracts each drain times the
 * rate from the matching pool, flooring that pool at zero.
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
public class PlayerDrainDoProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same step with no event, for code that calls it directly instead of through the
	 * tick subscriber.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Drain is applied only when the player's tick counter reaches the refresh rate, scaled by that rate and clamped at zero
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).playerIterator == StupidDbcModVariables.player_refresh_rate) {
			// Runs before player_ki_drain is read, so the subtraction below uses the drain value
			// as it stands after that call.
			StupidDBCKiDrainProcedure.execute(entity);
			// Example: ki 100, drain 3 and refresh rate 20 give 100 - 60 = 40, which is kept; with
			// ki 50 the result is -10, so the branch below sets ki to 0 instead.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).ki - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).player_ki_drain * StupidDbcModVariables.player_refresh_rate >= 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.ki = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).ki - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).player_ki_drain * StupidDbcModVariables.player_refresh_rate;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).ki - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).player_ki_drain * StupidDbcModVariables.player_refresh_rate < 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.ki = 0;
					_vars.markSyncDirty();
				}
			}
			// HP is handled after ki with the same pattern, so its drain procedure runs only once
			// the ki update is done.
			StupidDBCHPDrainProcedure.execute(entity);
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).player_hp_drain * StupidDbcModVariables.player_refresh_rate >= 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.hp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).player_hp_drain * StupidDbcModVariables.player_refresh_rate;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).player_hp_drain * StupidDbcModVariables.player_refresh_rate < 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.hp = 0;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
