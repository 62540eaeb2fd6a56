/*
 * Gives the level label, or an empty string for a null entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCLevelDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Shown without decimals and with thousands grouping, so level 1000 prints as 1,000.
        return "Level: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).level);
    }
}
