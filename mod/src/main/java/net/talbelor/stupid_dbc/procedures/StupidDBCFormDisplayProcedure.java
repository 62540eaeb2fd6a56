/*
 * Returns a player's stored form name for display, or an empty string when there is no entity.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCFormDisplayProcedure {
   public static String execute(Entity entity) {
      if (entity == null) {
         return "";
      } else {
         // The stored text is passed on unchanged, with no formatting.
         return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).form;
      }
   }
}
