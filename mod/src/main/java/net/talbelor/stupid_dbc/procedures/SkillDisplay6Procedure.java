/*
 * Returns the raw text of skill slot 6 unchanged, or "" when the entity is null.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class SkillDisplay6Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).SkillDisplay6);
	}
}
