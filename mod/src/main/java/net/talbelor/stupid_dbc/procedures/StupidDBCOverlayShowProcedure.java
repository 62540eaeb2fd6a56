/*
 * Returns the entity's character_created flag as a show decision, and returns false for a null
 * entity so nothing shows without one.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCOverlayShowProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created;
    }
}
