/*
 * Shows the race_selection field, which is kept separately from the race field. A null entity
 * yields an empty string.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCRaceSelectionProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "Race: " + (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race_selection;
    }
}
