/*
 * Replaces vanilla combat damage with the mod's stored hp whenever a created player
 * (character_created set on a Player) is involved. Each incoming-damage event is sorted by two
 * facts: whether the target is a created player, and whether the attacker is. Hits on a created
 * player lower that player's stored hp, clamped at zero, and shrink the vanilla amount to 0.0001.
 * A created player hitting anything else deals vanilla damage equal to their attack_damage.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class EntityAttackProceduresProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity(), event.getAmount());
		}
	}

	/**
	 * Runs the same rules with no event, so every setAmount step is skipped and only the stored
	 * hp, the hurt call and the TP procedure take effect.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// Taken together this test is false only when the attacker is a created player and the
		// target is not; that case is handled by the final else.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created && (entity instanceof Player)
				|| !((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created) || !(sourceentity instanceof Player)) {
			// Both sides are created players, and damage is attack_damage minus defense/100,
			// floored at zero. Example: hp 100, attack_damage 30 and defense 500 give 30 - 5 = 25,
			// leaving hp 75; with hp 20 the result would be negative, so hp becomes 0.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created && (entity instanceof Player)
					&& (sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created && (sourceentity instanceof Player)) {
				if (event instanceof LivingIncomingDamageEvent _event)
					_event.setAmount((float) 0.0001);
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attack_damage
						- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).defense / 100) >= 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp
								- Math.max(0, (sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attack_damage - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).defense / 100);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attack_damage
						- (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).defense / 100) < 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = 0;
						_vars.markSyncDirty();
					}
				}
				EntityTPProceduresProcedure.execute(world, sourceentity);
			} else if ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created && (sourceentity instanceof Player)
					|| !((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created) || !(entity instanceof Player)) {
				if (((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created && (sourceentity instanceof Player)
						|| (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created && (entity instanceof Player))) {
				} else {
					if (event instanceof LivingIncomingDamageEvent _event)
						_event.setAmount((float) amount);
				}
			} else {
				// Target is a created player and the attacker is not: the vanilla amount takes the
				// place of attack_damage, reduced by defense/100 the same way, and no TP procedure
				// runs.
				if (event instanceof LivingIncomingDamageEvent _event)
					_event.setAmount((float) 0.0001);
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - (amount - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).defense / 100) >= 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - Math.max(0, amount - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).defense / 100);
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp - (amount - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).defense / 100) < 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = 0;
						_vars.markSyncDirty();
					}
				}
			}
		} else {
			// Created attacker against a non-created target: the vanilla hit is cancelled and
			// replaced by attack_damage under the mod's melee damage type. That new source names
			// no attacking entity, so if the hurt raises this event again the null check at the
			// top returns.
			if (event instanceof LivingIncomingDamageEvent _event)
				_event.setAmount((float) 0);
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("stupid_dbc:melee_combat_death_message")))),
					(float) (sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attack_damage);
			EntityTPProceduresProcedure.execute(world, sourceentity);
		}
	}
}
