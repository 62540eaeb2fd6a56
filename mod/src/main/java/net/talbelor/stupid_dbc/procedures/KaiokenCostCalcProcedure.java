/*
 * At the end of every player tick, copies the TP and mind cost for the player's kaioken_level from
 * global cost statics into that player's attachment. Levels 0 to 5 map in order to the x2, x3, x4,
 * x5, x10 and x20 costs. Levels 6 and 7 map to x50 and x100, but only while kaioken_x50_exist is
 * true. Any other level, including 6 or 7 with that flag off, leaves the stored costs as they
 * were. Because this runs every tick, a change to the statics reaches each ticking player on its
 * next tick.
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
public class KaiokenCostCalcProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code refresh a player's costs at once instead of waiting for the next tick.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The level is an index into the cost ladder, not the multiplier. Level 0 gives the x2
		// costs, and level 3 gives x5.
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 0) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x2_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x2_mind_cost;
				// markSyncDirty runs on every tick that matches a level, even when the copied
				// costs have not changed.
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 1) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x3_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x3_mind_cost;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 2) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x4_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x4_mind_cost;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 3) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x5_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x5_mind_cost;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 4) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x10_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x10_mind_cost;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 5) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x20_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x20_mind_cost;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 6 && StupidDbcModVariables.kaioken_x50_exist) {
			{
				// Both level 6 and level 7 depend on kaioken_x50_exist. With that flag false they
				// match no branch and keep whatever costs were stored last.
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x50_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x50_mind_cost;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 7 && StupidDbcModVariables.kaioken_x50_exist) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.kaioken_tp_cost = StupidDbcModVariables.kaioken_x100_tp_cost;
				_vars.kaioken_mind_cost = StupidDbcModVariables.kaioken_x100_mind_cost;
				_vars.markSyncDirty();
			}
		}
	}
}
