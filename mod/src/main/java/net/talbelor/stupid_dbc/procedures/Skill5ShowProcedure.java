/*
 * Returns true when slot 5 holds any skill name, false when it is empty or the entity is null.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill5ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillDisplay5.equals("");
	}
}
