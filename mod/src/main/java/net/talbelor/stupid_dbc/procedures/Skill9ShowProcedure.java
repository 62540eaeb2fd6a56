/*
 * Reports whether skill slot 9 holds any text, giving false for a null entity.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class Skill9ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any non-empty text, not just "Kaioken", makes this true.
		return !(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay9).equals("");
	}
}
