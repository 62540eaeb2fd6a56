/*
 * Returns "WIL: " followed by the stored willpower, with thousands grouping and no decimal digits,
 * so 1500 shows as "1,500".
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCWillpowerDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "WIL: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).willpower);
    }
}
