/*
 * Keeps the first skill slot's price in step with the player's Kaioken level by writing the cost
 * of the next step into skill_tp_cost_1 and skill_mind_cost_1. Skill1BuyShowProcedure compares
 * these two fields against tp and free mind. The update runs after every player tick through the
 * event subscription, and the public execute lets other code run the same update on demand. Each
 * level selects one pair of shared cost values held in StupidDbcModVariables.
 */
package net.talbelor.stupid_dbc.procedures;

import javax.annotation.Nullable;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * This annotation registers the static onPlayerTick handler on the event bus; without it the
 * per-tick refresh never happens.
 */
@EventBusSubscriber
public class Skill1CostCalcProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event is never read here; it is nullable so the on-demand overload can pass null.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only a slot showing Kaioken is priced; for any other slot value both cost fields keep
		// their old values.
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay1.equals("Kaioken")) {
			// Level 0 loads the kaioken_x2 pair, then 1 loads x3, 2 loads x4, 3 loads x5, 4 loads
			// x10 and 5 loads x20.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 0) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x2_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x2_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 1) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x3_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x3_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 2) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x4_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x4_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 3) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x5_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x5_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 4) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x10_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x10_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 5) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x20_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x20_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 6 && StupidDbcModVariables.kaioken_x50_exist) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x50_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x50_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 7 && StupidDbcModVariables.kaioken_x50_exist) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = StupidDbcModVariables.kaioken_x100_tp_cost;
					_vars.skill_mind_cost_1 = StupidDbcModVariables.kaioken_x100_mind_cost;
					_vars.markSyncDirty();
				}
			} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_level == 6 && !StupidDbcModVariables.kaioken_x50_exist) {
				{
					final var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.skill_tp_cost_1 = 0;
					_vars.skill_mind_cost_1 = 0;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
