/*
 * Builds the tooltip text for the constitution attribute. It picks the health and stamina gained
 * per point of constitution from the shared static variables according to the entity's race. It
 * then pairs those gains with the entity's current max health and max stamina. A null entity
 * yields an empty string.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCConstitutionAttributeHoverProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Both gains stay 0 for any race other than the exact, case-sensitive strings Saiyan or
        // Human.
        double increase_health = 0.0, increase_stamina = 0.0;
        if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race).equals("Saiyan")) {
            increase_health = StupidDbcModVariables.saiyan_martial_healthonconstitution;
            increase_stamina = StupidDbcModVariables.saiyan_martial_staminaonconstitution;
        } else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race).equals("Human")) {
            increase_health = StupidDbcModVariables.human_martial_healthonconstitution;
            increase_stamina = StupidDbcModVariables.human_martial_staminaonconstitution;
        }
        // The ###,###.## pattern groups thousands and keeps at most two decimals, dropping
        // trailing zeros, so 1234.5 shows as 1,234.5 and 10.0 as 10.
        return "Max Health Increases By " + new DecimalFormat("###,###.##").format(increase_health) + " per Constitution\nCurrent Max Health: " + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_hp) + "\n\nMax Stamina Increases By " + new DecimalFormat("###,###.##").format(increase_stamina) + " per Constitution\nCurrent Max Stamina: " + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_stamina);
    }
}
