/*
 * Tells whether a player's first skill display slot holds any text, so that the slot can be shown
 * or hidden.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Decides whether slot 1 is shown.
 */
public class Skill1ShowProcedure {
	public static boolean execute(Entity entity) {
		// A missing entity counts as hidden.
		if (entity == null)
			return false;
		return !((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay1.equals(""));
	}
}
