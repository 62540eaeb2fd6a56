/*
 * Builds the Strength tooltip text: the attack-per-strength constant for the player's race (0 for
 * any race other than Saiyan or Human) and the stored attack damage, both formatted with grouping
 * and at most two decimals.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCStrengthAttributeHoverProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        double multiplier = 0.0;
        if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Saiyan")) {
            multiplier = StupidDbcModVariables.saiyan_martial_attackperstrength;
        } else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Human")) {
            multiplier = StupidDbcModVariables.human_martial_attackperstrength;
        }
        // The pattern "###,###.##" drops trailing zeros and groups thousands, so 1234.567 shows as
        // "1,234.57" and 2.0 as "2".
        return "Attack Damage Increaseds By "
                + new DecimalFormat("###,###.##").format(multiplier) + " per Strength" + "\n"
                + "Current Attack Damage: " + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).attack_damage);
    }
}
