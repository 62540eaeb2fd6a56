/*
 * Raises willpower by attribute_upgrade_amount and pays for it with TP, using the
 * attribute_amount_cost that the tick calculator precomputed rather than working out a price here.
 * The raise happens only when TP covers that cost and the new willpower would not pass max_stats.
 * For example, with tp 100, cost 55.5, willpower 10, amount 5 and max_stats 100, willpower becomes
 * 15 and tp becomes 44.5. The next tick then recomputes the cost from the higher attribute total.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class WillpowerUpgradeProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp >= (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost)
                && ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount <= StupidDbcModVariables.max_stats)) {
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.willpower = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount;
                _vars.markSyncDirty();
            }
            {
                StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
                _vars.tp = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp - (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_amount_cost;
                _vars.markSyncDirty();
            }
        }
    }
}
