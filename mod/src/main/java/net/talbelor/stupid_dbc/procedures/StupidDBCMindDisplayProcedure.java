/*
 * Gives the short mind label, or an empty string for a null entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCMindDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // No decimals are shown and thousands are grouped, so 2000 prints as 2,000.
        return "MND: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).mind);
    }
}
