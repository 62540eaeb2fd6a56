/*
 * Builds the Willpower tooltip text: the ki-potency-per-willpower constant chosen by race only (0
 * for any race other than Saiyan or Human), then the ki potency value that the tick calculator
 * stores.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCWillpowerAttributeHoverProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        double multiplier = 0.0;
        if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Saiyan")) {
            multiplier = StupidDbcModVariables.saiyan_martial_kipotencyonwillpower;
        } else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Human")) {
            multiplier = StupidDbcModVariables.human_martial_kipotencyonwillpower;
        }
        // Both numbers use the "###,###.##" pattern, so at most two decimals appear and whole
        // values show without a decimal point.
        return "Ki Potency Increases By "
                + new DecimalFormat("###,###.##").format(multiplier) + " per Willpower" + "\n"
                + "Current Ki Potency: " + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).ki_potency);
    }
}
