/*
 * Formats current and maximum ki as a current / max pair, or returns an empty string for a null
 * entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCKiDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Whole-number grouped pattern on both sides, so ki 300 of max_ki 2500 prints as Ki: 300 /
        // 2,500.
        return "Ki: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).ki) + " / " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_ki);
    }
}
