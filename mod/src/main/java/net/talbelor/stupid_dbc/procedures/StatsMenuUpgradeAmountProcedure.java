/*
 * Moves the entity's attribute_upgrade_amount to the next power of ten and marks the variables
 * dirty. The upgrade procedures and the Show checks add this step to a stat, and the cost label
 * prints it. A value outside the six listed is left unchanged and is not marked dirty, so this
 * method cannot bring a step that is off the list back into the cycle.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StatsMenuUpgradeAmountProcedure {
	// Cycles the upgrade step 1 -> 10 -> ... -> 100000 -> 1
	public static void execute(Entity entity) {
		// A null entity returns before any read, leaving the step as it was.
		if (entity == null)
			return;
		// The checks compare exact values in ascending order, and each match writes the next value
		// and stops, so one call advances the step exactly one position.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount == 1) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.attribute_upgrade_amount = 10;
				_vars.markSyncDirty();
			}
		} else {
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount == 10) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.attribute_upgrade_amount = 100;
					_vars.markSyncDirty();
				}
			} else {
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount == 100) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.attribute_upgrade_amount = 1000;
						_vars.markSyncDirty();
					}
				} else {
					if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount == 1000) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.attribute_upgrade_amount = 10000;
							_vars.markSyncDirty();
						}
					} else {
						// From 10000 the step becomes 100000; at that size, a stat only 99999
						// below max_stats can no longer be upgraded, because the sum would exceed
						// the limit.
						if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount == 10000) {
							{
								StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
								_vars.attribute_upgrade_amount = 100000;
								_vars.markSyncDirty();
							}
						} else {
							// The last match wraps around, so the next call after 100000 starts
							// again from 1.
							if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attribute_upgrade_amount == 100000) {
								{
									StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
									_vars.attribute_upgrade_amount = 1;
									_vars.markSyncDirty();
								}
							}
						}
					}
				}
			}
		}
	}
}
