/*
 * Recalculates a player's derived combat stats and training-point costs from their six attributes
 * on every player tick. It can also be run directly for one entity. Both entry points lead into
 * one private method that reads and writes the PLAYER_VARIABLES attachment. That method picks a
 * coefficient set from race and racial class, and acts only once character_created is true.
 * Derived stats are written first, then tp_cost_multiplier, then tp_cost, and the cost loop reuses
 * these to total attribute_amount_cost over attribute_upgrade_amount upgrades. Players matching
 * neither Saiyan nor Human Martial Artist keep whatever values were stored before.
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
public class StupidDBCStatCalculatorProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Recomputes after every player tick, so derived stats follow attribute edits without any
		// explicit refresh call.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other procedures force the same recalculation immediately, outside a tick, with no
	 * event object.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity leaves everything untouched instead of failing on the attachment lookup.
		if (entity == null)
			return;
		// Running total for the upgrade-cost loop; it starts at zero, so zero requested upgrades
		// cost nothing.
		double upgrade_cost_iterator = 0;
		// Saiyan Martial Artist branch: race and class must both match exactly, case-sensitive,
		// and the character must be created; otherwise the Human check is tried.
		if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race).equals("Saiyan") && ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).racial_class).equals("Martial Artist")
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created == true) {
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage = StupidDbcModVariables.saiyan_martial_attackperstrength
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense = StupidDbcModVariables.saiyan_martial_defenseondexterity
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity;
			// Speed is a base of 0.1 plus a per-mille coefficient per dexterity point: with a
			// coefficient of 5 and 20 dexterity, 0.1 + 0.005 × 20 = 0.2.
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).speed = 0.1
					+ (StupidDbcModVariables.saiyan_martial_speedondexterity / 1000.0 * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity);
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp = StupidDbcModVariables.saiyan_martial_healthonconstitution
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina = StupidDbcModVariables.saiyan_martial_staminaonconstitution
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).ki_potency = StupidDbcModVariables.saiyan_martial_kipotencyonwillpower
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki = StupidDbcModVariables.saiyan_martial_kionspirit
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit;
			// The multiplier grows with points spent beyond the class defaults: 1 +
			// cost_multiplier × (1 + attribute sum − default sum). With defaults summing to 60,
			// attributes summing to 70 and cost_multiplier 0.1, it is 1 + 0.1 × 11 = 2.1.
			// Attributes below their defaults can push it under 1.
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp_cost_multiplier = 1
					+ StupidDbcModVariables.cost_multiplier * (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity
							+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower
							+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
							- (StupidDbcModVariables.saiyan_martial_default_strength + StupidDbcModVariables.saiyan_martial_default_dexterity + StupidDbcModVariables.saiyan_martial_default_constitution
									+ StupidDbcModVariables.saiyan_martial_default_willpower + StupidDbcModVariables.saiyan_martial_default_mind + StupidDbcModVariables.saiyan_martial_default_spirit));
			// Must follow the multiplier assignment because it reads the freshly written value.
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp_cost = StupidDbcModVariables.default_tp_cost
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier;
			// Flags the attachment through markSyncDirty after the stat writes; a second call
			// follows once attribute_amount_cost is set.
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).markSyncDirty();
			{
				int _index = 0;
				// The upgrade count is truncated to int; zero or a negative count skips the loop
				// and leaves the cost at 0.
				while (_index < (int) (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) {
					// No attribute changes inside the loop, so every pass adds the same amount and
					// the total is linear in the count. Each pass adds tp_cost plus
					// cost_multiplier × (1 + attribute sum − default sum). With tp_cost 21,
					// cost_multiplier 0.1 and a difference term of 11, each pass adds 22.1, so 3
					// upgrades total 66.3.
					upgrade_cost_iterator = (upgrade_cost_iterator
							+ StupidDbcModVariables.default_tp_cost * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier) + (StupidDbcModVariables.cost_multiplier
									* (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity
											+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower
											+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
											- (StupidDbcModVariables.saiyan_martial_default_strength + StupidDbcModVariables.saiyan_martial_default_dexterity
													+ StupidDbcModVariables.saiyan_martial_default_constitution + StupidDbcModVariables.saiyan_martial_default_willpower
													+ StupidDbcModVariables.saiyan_martial_default_mind + StupidDbcModVariables.saiyan_martial_default_spirit)));
					_index++;
				}
			}
			// Stores the total price of buying attribute_upgrade_amount points at the current
			// rate.
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attribute_amount_cost = upgrade_cost_iterator;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).markSyncDirty();
			upgrade_cost_iterator = 0;
		} else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race).equals("Human") && ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).racial_class).equals("Martial Artist")
				&& (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created) {
			// Human Martial Artist branch: it uses the same formulas as the Saiyan branch but with
			// the human_martial coefficients and defaults, so any formula change must be made in
			// both places.
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attack_damage = StupidDbcModVariables.human_martial_attackperstrength
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).defense = StupidDbcModVariables.human_martial_defenseondexterity
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).speed = 0.1
					+ (StupidDbcModVariables.human_martial_speedondexterity / 1000.0 * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity);
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp = StupidDbcModVariables.human_martial_healthonconstitution
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina = StupidDbcModVariables.human_martial_staminaonconstitution
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).ki_potency = StupidDbcModVariables.human_martial_kipotencyonwillpower
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki = StupidDbcModVariables.human_martial_kionspirit
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit;
			// Same spent-beyond-defaults formula, measured against the human default attributes.
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp_cost_multiplier = 1
					+ StupidDbcModVariables.cost_multiplier * (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity
							+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower
							+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
							- (StupidDbcModVariables.human_martial_default_strength + StupidDbcModVariables.human_martial_default_dexterity + StupidDbcModVariables.human_martial_default_constitution
									+ StupidDbcModVariables.human_martial_default_willpower + StupidDbcModVariables.human_martial_default_mind + StupidDbcModVariables.human_martial_default_spirit));
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp_cost = StupidDbcModVariables.default_tp_cost
					* (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).markSyncDirty();
			{
				int _index = 0;
				// Same constant-per-pass accumulation as the Saiyan loop, with the human defaults
				// in the difference term.
				while (_index < (int) (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount) {
					upgrade_cost_iterator = (upgrade_cost_iterator
							+ StupidDbcModVariables.default_tp_cost * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp_cost_multiplier) + (StupidDbcModVariables.cost_multiplier
									* (1 + ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).dexterity
											+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower
											+ (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).spirit)
											- (StupidDbcModVariables.human_martial_default_strength + StupidDbcModVariables.human_martial_default_dexterity + StupidDbcModVariables.human_martial_default_constitution
													+ StupidDbcModVariables.human_martial_default_willpower + StupidDbcModVariables.human_martial_default_mind + StupidDbcModVariables.human_martial_default_spirit)));
					_index++;
				}
			}
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).attribute_amount_cost = upgrade_cost_iterator;
			entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).markSyncDirty();
			upgrade_cost_iterator = 0;
		}
	}
}
