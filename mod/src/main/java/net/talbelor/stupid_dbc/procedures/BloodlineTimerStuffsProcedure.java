/*
 * Runs after each player tick and keeps bloodlineTimer between 0 and 100 based on
 * playerBloodlineOn. While the flag is set, the timer charges. When a charge would reach 100, the
 * timer is set to 100, StupidDBCFormTechniqueDoProcedure runs, and the timer is reset to 0. While
 * the flag is clear, the timer drains by 1 and stops at 0.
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
public class BloodlineTimerStuffsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no tick event; it passes a null event, which the private
	 * method never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).playerBloodlineOn) {
			// Example: at 96, 96 + 4 = 100 is not below 100, so this branch is skipped and the
			// firing branch runs instead.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).bloodlineTimer + 4 < 100) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.bloodlineTimer = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).bloodlineTimer + 4;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).bloodlineTimer + 4 >= 100) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// The technique call runs while the timer reads exactly 100, and the timer is
					// zeroed right after, so a new charge starts from 0.
					_vars.bloodlineTimer = 100;
					_vars.markSyncDirty();
				}
				StupidDBCFormTechniqueDoProcedure.execute(entity);
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.bloodlineTimer = 0;
					_vars.markSyncDirty();
				}
			}
		} else if (!(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).playerBloodlineOn) {
			// Example: at 0, 0 - 1 is negative, so the timer is held at 0 and cannot go below.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).bloodlineTimer - 1 >= 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.bloodlineTimer = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).bloodlineTimer - 1;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).bloodlineTimer - 1 < 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.bloodlineTimer = 0;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
