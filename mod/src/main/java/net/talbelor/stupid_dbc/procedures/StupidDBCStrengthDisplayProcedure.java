/*
 * Returns "STR: " followed by the stored strength, grouped and rounded to a whole number, so 1234
 * shows as "1,234".
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCStrengthDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "STR: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).strength);
    }
}
