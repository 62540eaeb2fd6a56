/*
 * On every PlayerTickEvent.Post, copies the player's stored speed into the base value of the
 * movement speed attribute, capped at 10, but only once character_created is set. The public
 * overload runs the same logic without an event.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class StupidDBCSpeedApplierProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It passes null, which the private method never
	 * reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created) {
			// Speeds up to 10 are applied as they are, so 0.3 stays 0.3, while 25 is clamped to
			// 10. A NaN speed fails both comparisons and leaves the attribute unchanged.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).speed <= 10) {
				// The attribute is only set on living entities that have movement speed.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).speed);
			} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).speed > 10) {
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(10);
			}
		}
	}
}
