/*
 * Labels the entity's race string as stored, with no formatting. A null entity yields an empty
 * string.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCRaceDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "Race: " + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race;
    }
}
