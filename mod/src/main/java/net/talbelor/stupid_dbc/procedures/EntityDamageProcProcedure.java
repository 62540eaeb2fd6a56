/*
 * Handles damage with no attacking entity, such as falls or fire, for any entity with a created
 * character and hp left: the amount comes straight off the stored hp and the vanilla damage is
 * cancelled.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class EntityDamageProcProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity(), event.getAmount());
		}
	}

	/**
	 * Without an event only the hp change happens, since zeroing the damage needs the event.
	 */
	public static void execute(Entity entity, Entity sourceentity, double amount) {
		execute(null, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity, double amount) {
		// No defense reduction applies here. Once hp reaches 0 this test fails and the event is
		// left alone, so vanilla damage goes through again.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created && sourceentity == null && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp > 0) {
			// Example: hp 10 and amount 4 leave 6; an amount of 15 would go negative, so hp is set
			// to 0.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - amount >= 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.hp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - amount;
					_vars.markSyncDirty();
				}
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - amount < 0) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.hp = 0;
					_vars.markSyncDirty();
				}
			}
			if (event instanceof LivingIncomingDamageEvent _event)
				_event.setAmount((float) 0);
		}
	}
}
