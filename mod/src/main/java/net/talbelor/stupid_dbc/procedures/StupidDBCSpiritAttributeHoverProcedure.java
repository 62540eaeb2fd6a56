/*
 * Builds hover text that states how much max ki each point of Spirit adds for the entity's race,
 * along with the entity's current max ki.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCSpiritAttributeHoverProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double increase_ki = 0;
		// Race is matched by exact, case-sensitive string. Any race other than "Saiyan" or "Human"
		// gets 0.
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race.equals("Saiyan")) {
			increase_ki = StupidDbcModVariables.saiyan_martial_kionspirit;
		} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race.equals("Human")) {
			increase_ki = StupidDbcModVariables.human_martial_kionspirit;
		}
		// The "###,###.##" format groups thousands and keeps at most two decimals. For example,
		// 2.5 and 12345.678 display as "2.5" and "12,345.68".
		return "Max Ki Increases By " + new DecimalFormat("###,###.##").format(increase_ki) + " per Spirit\n" + "Current Max Ki: "
				+ new DecimalFormat("###,###.##").format(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki);
	}
}
