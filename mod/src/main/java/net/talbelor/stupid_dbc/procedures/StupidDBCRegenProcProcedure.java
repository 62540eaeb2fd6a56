/*
 * When a living entity finishes using an item, restores its hp, ki and stamina from the item's
 * food nutrition and saturation. Each gain is scaled by that pool's maximum and by two percentage
 * settings read from static fields on StupidDbcModVariables. The event handler and the public
 * overload both funnel into the private execute, which handles the three pools one after another
 * with the same formula. A pool that would pass its maximum is set to the maximum instead. Every
 * write is followed by markSyncDirty on the entity's player variables.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber
public class StupidDBCRegenProcProcedure {
	/**
	 * Runs on the Finish phase of item use, so the restore happens once the item has been fully
	 * used rather than while it is still being used.
	 */
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	/**
	 * Entry point for callers that have no event; the event argument is never read in the body, so
	 * passing null changes nothing.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	/**
	 * Reads the player variables afresh for each term rather than caching them, so a pool written
	 * earlier in this call is seen by any later read.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Items without a FOOD component count as 0 nutrition, so only food with positive
		// nutrition restores anything.
		if ((itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) > 0) {
			// The gain is saturation × max × (per_sat / 100) plus nutrition × max × (per_shank /
			// 100). For example, hp 50, max_hp 200, saturation 1.2, nutrition 4, per_sat 5 and
			// per_shank 2 give 12 + 16 = 28, so the new hp of 78 fits under 200 and is added.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp * (StupidDbcModVariables.hp_regen_per_sat / 100)
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp
							* (StupidDbcModVariables.hp_regen_per_shank / 100) <= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp) {
				{
					// The value is fetched, edited in place and then flagged, so the write and the
					// markSyncDirty call must act on the same object.
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.hp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp + (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp * (StupidDbcModVariables.hp_regen_per_sat / 100)
							+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp
									* (StupidDbcModVariables.hp_regen_per_shank / 100);
					// Flags the edited variables after the write; each branch that changes a pool
					// makes this call.
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp * (StupidDbcModVariables.hp_regen_per_sat / 100)
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp
							* (StupidDbcModVariables.hp_regen_per_shank / 100) > entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// The else-if condition is the exact opposite of the first, so one of the two
					// branches runs. For example, hp 190 plus a gain of 28 would reach 218, so hp
					// is set to max_hp 200.
					_vars.hp = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp;
					_vars.markSyncDirty();
				}
			}
			// Ki uses the same formula with max_ki and the two ki settings, and is judged
			// separately from the hp result.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).ki
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki * (StupidDbcModVariables.ki_regen_per_sat / 100)
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki
							* (StupidDbcModVariables.ki_regen_per_shank / 100) <= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.ki = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).ki + (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki * (StupidDbcModVariables.ki_regen_per_sat / 100)
							+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki
									* (StupidDbcModVariables.ki_regen_per_shank / 100);
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).ki
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki * (StupidDbcModVariables.ki_regen_per_sat / 100)
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki
							* (StupidDbcModVariables.ki_regen_per_shank / 100) > entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.ki = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki;
					_vars.markSyncDirty();
				}
			}
			// Stamina follows the same formula and clamp, using max_stamina and the two stamina
			// settings.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).stamina
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina * (StupidDbcModVariables.stamina_regen_per_sat / 100)
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina * (StupidDbcModVariables.stamina_regen_per_shank / 100) <= entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.stamina = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).stamina + (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina * (StupidDbcModVariables.stamina_regen_per_sat / 100)
							+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina
									* (StupidDbcModVariables.stamina_regen_per_shank / 100);
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).stamina
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)
							* entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina * (StupidDbcModVariables.stamina_regen_per_sat / 100)
					+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0) * entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina
							* (StupidDbcModVariables.stamina_regen_per_shank / 100) > entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.stamina = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
