/*
 * Returns true when the tenth skill slot holds any non-empty name, so a caller knows whether to
 * show it; a null entity gives false.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill10ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay10.equals("");
	}
}
