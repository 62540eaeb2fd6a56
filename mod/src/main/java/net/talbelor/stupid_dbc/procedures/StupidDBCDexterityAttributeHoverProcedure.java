/*
 * Builds the tooltip text for the dexterity attribute. It picks the defense and speed gained per
 * point of dexterity from the shared static variables by race. It then pairs those gains with the
 * entity's current defense and speed. A null entity yields an empty string.
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCDexterityAttributeHoverProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Both gains remain 0 unless race is exactly Saiyan or Human.
        double increase_defense = 0.0, increase_speed = 0.0;
        if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race).equals("Saiyan")) {
            increase_defense = StupidDbcModVariables.saiyan_martial_defenseondexterity;
            increase_speed = StupidDbcModVariables.saiyan_martial_speedondexterity;
        } else if (((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race).equals("Human")) {
            increase_defense = StupidDbcModVariables.human_martial_defenseondexterity;
            increase_speed = StupidDbcModVariables.human_martial_speedondexterity;
        }
        // Values are formatted with up to two decimals and thousands grouping, so a gain of 0.5
        // shows as 0.5 and 2.0 as 2.
        return "Defense Increases By " + new DecimalFormat("###,###.##").format(increase_defense) + " per Dexterity\nCurrent Defense: " + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).defense) + "\n\nSpeed Increases By " + new DecimalFormat("###,###.##").format(increase_speed) + " per Dexterity\nCurrent Speed: " + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).speed);
    }
}
