/*
 * Returns "TP: " followed by the stored TP with thousands grouping and no decimals, so 12345.6
 * shows as "12,346".
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCTPDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "TP: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).tp);
    }
}
