/*
 * Recomputes a player's technique_multiplier from the name stored in current_technique, both at
 * the end of every player tick and whenever execute(Entity) is called directly. "None" resets it
 * to 1. Each Kaioken level interpolates between a base multiplier and that level's mastered
 * multiplier, according to the player's mastery of that level. The kaioken_strain flag in
 * StupidDbcModVariables picks the base: without strain it is the flat multiplier, and with strain
 * it is the start multiplier plus a per-player strain bonus. Every write is followed by
 * markSyncDirty on the PlayerVariables returned by getData.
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
public class PlayerTechniqueMultiplierCalcProcedure {
	/**
	 * PlayerTickEvent.Post fires after the player's own tick logic, so values changed during that
	 * tick are already in place when the multiplier is recomputed.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other procedures refresh the multiplier at once instead of waiting for the next tick;
	 * it passes no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event is never read, so only the entity's PLAYER_VARIABLES attachment drives the result.
	 * Branches are checked in order with exact, case-sensitive string matches. A technique name
	 * that matches none of them leaves technique_multiplier unchanged from its previous value.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity is ignored rather than reaching getData.
		if (entity == null)
			return;
		// "None" means no technique is active, so the multiplier becomes the neutral 1 and scales
		// nothing.
		if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("None")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.technique_multiplier = 1;
				_vars.markSyncDirty();
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x2")) {
			// kaioken_strain is a static field shared by every player, not a per-player value, so
			// toggling it switches the formula for all players on their next tick.
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// Without strain, the multiplier is flat + (mastered - flat) / max_mastery *
					// mastery, and the division is done before the multiplication. Example: flat
					// 2, mastered 12, max 10, mastery 5 gives 2 + 10 / 10 * 5 = 7. Mastery 0 gives
					// the flat 2, and mastery 10 gives the full 12. max_mastery is the divisor, so
					// it must not be zero.
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x2_flat_multi
							+ (StupidDbcModVariables.x2_mastered_multiplier - StupidDbcModVariables.kaioken_x2_flat_multi)
									/ StupidDbcModVariables.x2_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// With strain, the start multiplier replaces the flat one as the base, and
					// (kaioken_strain_multi - 1) * kaioken_strain_player is added on top. Example:
					// start 2, mastered 12, max 10, mastery 5, strain multi 3, player strain 2
					// gives 2 + 10 / 10 * 5 + 2 * 2 = 11. A strain multi of 1 or a player strain
					// of 0 adds nothing.
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x2_start_multi
							+ (StupidDbcModVariables.x2_mastered_multiplier - StupidDbcModVariables.kaioken_x2_start_multi)
									/ StupidDbcModVariables.x2_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x3")) {
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x3_flat_multi
							+ (StupidDbcModVariables.x3_mastered_multiplier - StupidDbcModVariables.kaioken_x3_flat_multi)
									/ StupidDbcModVariables.x3_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x3_start_multi
							+ (StupidDbcModVariables.x3_mastered_multiplier - StupidDbcModVariables.kaioken_x3_start_multi)
									/ StupidDbcModVariables.x3_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x4")) {
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x4_flat_multi
							+ (StupidDbcModVariables.x4_mastered_multiplier - StupidDbcModVariables.kaioken_x4_flat_multi)
									/ StupidDbcModVariables.x4_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x4_start_multi
							+ (StupidDbcModVariables.x4_mastered_multiplier - StupidDbcModVariables.kaioken_x4_start_multi)
									/ StupidDbcModVariables.x4_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x5")) {
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x5_flat_multi
							+ (StupidDbcModVariables.x5_mastered_multiplier - StupidDbcModVariables.kaioken_x5_flat_multi)
									/ StupidDbcModVariables.x5_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x5_start_multi
							+ (StupidDbcModVariables.x5_mastered_multiplier - StupidDbcModVariables.kaioken_x5_start_multi)
									/ StupidDbcModVariables.x5_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x10")) {
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x10_flat_multi
							+ (StupidDbcModVariables.x10_mastered_multiplier - StupidDbcModVariables.kaioken_x10_flat_multi)
									/ StupidDbcModVariables.x10_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x10_start_multi
							+ (StupidDbcModVariables.x10_mastered_multiplier - StupidDbcModVariables.kaioken_x10_start_multi)
									/ StupidDbcModVariables.x10_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x20")) {
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x20_flat_multi
							+ (StupidDbcModVariables.x20_mastered_multiplier - StupidDbcModVariables.kaioken_x20_flat_multi)
									/ StupidDbcModVariables.x20_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x20_start_multi
							+ (StupidDbcModVariables.x20_mastered_multiplier - StupidDbcModVariables.kaioken_x20_start_multi)
									/ StupidDbcModVariables.x20_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x50")) {
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// The mastery term is multiplied without clamping. A mastery above
					// x50_max_mastery pushes the multiplier past x50_mastered_multiplier, and a
					// negative mastery pulls it below the base.
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x50_flat_multi
							+ (StupidDbcModVariables.x50_mastered_multiplier - StupidDbcModVariables.kaioken_x50_flat_multi)
									/ StupidDbcModVariables.x50_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x50_start_multi
							+ (StupidDbcModVariables.x50_mastered_multiplier - StupidDbcModVariables.kaioken_x50_start_multi)
									/ StupidDbcModVariables.x50_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique).equals("Kaioken x100")) {
			if (!StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x100_flat_multi
							+ (StupidDbcModVariables.x100_mastered_multiplier - StupidDbcModVariables.kaioken_x100_flat_multi)
									/ StupidDbcModVariables.x100_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery;
					_vars.markSyncDirty();
				}
			} else if (StupidDbcModVariables.kaioken_strain) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.technique_multiplier = StupidDbcModVariables.kaioken_x100_start_multi
							+ (StupidDbcModVariables.x100_mastered_multiplier - StupidDbcModVariables.kaioken_x100_start_multi)
									/ StupidDbcModVariables.x100_max_mastery * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery
							+ (StupidDbcModVariables.kaioken_strain_multi - 1) * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player;
					// Only technique_multiplier is written in this method; the mastery and strain
					// values are read, never changed.
					_vars.markSyncDirty();
				}
			}
		}
	}
}
