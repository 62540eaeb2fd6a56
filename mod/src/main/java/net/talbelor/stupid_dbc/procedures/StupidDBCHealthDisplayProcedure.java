/*
 * Formats current and maximum health as a current / max pair, or returns an empty string for a
 * null entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCHealthDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Both sides use the whole-number grouped pattern, so hp 950 of max_hp 1200 prints as HP:
        // 950 / 1,200.
        return "HP: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).hp) + " / " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_hp);
    }
}
