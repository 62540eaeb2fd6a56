/*
 * Turns a player's bloodline timer into grouped text for display, or an empty string when there is
 * no entity.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCBloodlineTimerProcedure {
   public static String execute(Entity entity) {
      if (entity == null) {
         return "";
      } else {
         // The pattern groups thousands and shows no decimals, so 12345.6 becomes "12,346" where
         // the locale uses commas.
         return new DecimalFormat("###,###").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).bloodlineTimer);
      }
   }
}
