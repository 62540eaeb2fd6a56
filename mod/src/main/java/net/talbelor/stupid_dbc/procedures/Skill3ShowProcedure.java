/*
 * Returns true when skill slot 3 holds any non-empty name, and false for an empty slot or a null
 * entity.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill3ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay3.equals("");
	}
}
