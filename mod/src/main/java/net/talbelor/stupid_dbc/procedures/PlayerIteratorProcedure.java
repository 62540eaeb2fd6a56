package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Counts playerIterator once per player tick, before the Post handlers read it: every
 * player_refresh_rate ticks it equals the rate for one whole tick, then counts again from 1.
 */
@EventBusSubscriber
public class PlayerIteratorProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
			_vars.playerIterator = _vars.playerIterator >= StupidDbcModVariables.player_refresh_rate ? 1 : _vars.playerIterator + 1;
			_vars.markSyncDirty();
		}
	}
}
