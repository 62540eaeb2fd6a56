/*
 * Intercepts every incoming living-damage event and sorts it by whether the target and the
 * attacker are players with character_created set. When the target is such a player, vanilla
 * damage is cut to a near-zero amount and the loss is taken from the mod's hp attachment instead,
 * and the mastery procedures follow. When only the attacker is one, vanilla damage is zeroed and
 * the target is hurt again through a custom melee damage type sized by the attacker's
 * attack_damage. Hits where neither side is a created player pass through unchanged. Every
 * attachment write is followed by markSyncDirty.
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

/**
 * Replaces vanilla damage with the mod's own hp bookkeeping when a character-created player is hit,
 * and with the mod's melee damage when one hits a target that is not.
 */
@EventBusSubscriber
public class EntityAttackProceduresProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// Damage with no causing entity, such as falls or fire, has no source entity and is
			// dropped by the early return below.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity(), event.getAmount());
		}
	}

	/**
	 * Without an event no damage amount is overridden. The hp changes, the melee hurt and the
	 * follow-up procedures run as on the event path.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	/**
	 * Every outcome needs a causing entity, so a null target or source ends the call before any
	 * attachment is read. The nested hurt on the attacker-only path builds its damage source from
	 * a type alone, which has no causing entity. The event that hurt raises therefore returns here
	 * instead of recursing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// Created means character_created is true and the entity is a Player. This test admits
		// hits where the target is created or the source is not. The one case left out, a created
		// player hitting anything else, is the final else.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created && (entity instanceof Player))
				|| !((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created) && (sourceentity instanceof Player))) {
			// Both sides are created players, so the attacker's attack_damage sets the loss.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created && (entity instanceof Player))
					&& ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created) && (sourceentity instanceof Player))) {
				if (event instanceof LivingIncomingDamageEvent _evt) {
					_evt.setAmount((float) (0.0001));
				}
				// Hit is attack - attack*damage_reduction/100 - defense/100, at least 0. For
				// example, attack 200, reduction 25 and defense 500 give 200 - 50 - 5 = 145. hp is
				// floored at 0.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp
						- ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage
								- sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage / 100 * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).damage_reduction)
								- entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense / 100)) >= 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// The guard above uses the unclamped hit, while this line clamps it with
						// Math.max. When defense outweighs the attack, the guard holds and hp
						// stays as it was instead of rising. The other-source path below does the
						// same.
						_vars.hp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp
								- Math.max(0, (sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage
										- sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage / 100 * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).damage_reduction)
										- entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense / 100));
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp
						- ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage
								- sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage / 100 * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).damage_reduction)
								- entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense / 100)) < 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = 0.0;
						_vars.markSyncDirty();
					}
				}
				// These run after hp is written, whether or not hp reached 0. The attacker gets TP
				// and punch mastery first, then the target gets hit mastery.
				EntityTPProceduresProcedure.execute(world, sourceentity);
				PlayerMasteryGainOnPunchProcedure.execute(sourceentity);
				PlayerMasteryGainWhenHitProcedure.execute(entity);
			} else if ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created && (sourceentity instanceof Player))
					|| !((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created) && (entity instanceof Player))) {
				// After the outer test and the branch above, this point is reached only when
				// neither side is a created player. The check below therefore always passes, and
				// writing the original amount back leaves vanilla damage as it arrived.
				if (!(sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created && (sourceentity instanceof Player))
						&& !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).character_created && (entity instanceof Player))) {
					if (event instanceof LivingIncomingDamageEvent _evt) {
						_evt.setAmount((float) (amount));
					}
				}
			} else {
				// A created player is hit by some other source. The raw amount goes through the
				// same reduction: amount 10, reduction 20 and defense 300 cost 10 - 2 - 3 = 5 hp. The
				// hit and hp are floored at 0.
				if (event instanceof LivingIncomingDamageEvent _evt) {
					_evt.setAmount((float) (0.0001));
				}
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp - (amount - amount / 100 * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).damage_reduction
						- entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense / 100)) >= 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp
								- Math.max(0, amount - amount / 100 * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).damage_reduction - entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense / 100));
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp - (amount - amount / 100 * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).damage_reduction
						- entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense / 100)) < 0) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = 0.0;
						_vars.markSyncDirty();
					}
				}
				// Only the target's hit mastery runs here. A source that is not a created player
				// earns no TP or punch mastery.
				PlayerMasteryGainWhenHitProcedure.execute(entity);
			}
		} else {
			// A created player hits a target that is not one. Vanilla damage is zeroed and
			// replaced by a hurt of attack - attack*reduction/100. That formula uses the target's
			// damage_reduction and has no defense term, so attack 200 against reduction 25 deals
			// 150.
			if (event instanceof LivingIncomingDamageEvent _evt) {
				_evt.setAmount((float) (0));
			}
			// holderOrThrow throws when this damage type is absent from the registry. The amount
			// is applied through vanilla health handling, not through the mod's hp attachment.
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("stupid_dbc:melee_combat_death_message")))),
					(float) ((sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage
							- sourceentity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage / 100 * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).damage_reduction)));
			// Only the attacker's TP and punch mastery run, and the target gets no hit mastery.
			EntityTPProceduresProcedure.execute(world, sourceentity);
			PlayerMasteryGainOnPunchProcedure.execute(sourceentity);
		}
	}
}
