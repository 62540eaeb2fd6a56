/*
 * Gives the short constitution label for the stat screen, or an empty string for a null entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCConstitutionDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // The ###,### pattern groups thousands and shows no decimals, so 12345 prints as 12,345.
        return "CON: " + new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).constitution);
    }
}
