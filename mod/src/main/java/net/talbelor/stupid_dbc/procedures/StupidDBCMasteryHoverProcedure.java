/*
 * Builds the multi-line hover text that shows a player's form and technique mastery. It reads
 * form, current_technique and the per-level mastery fields from PLAYER_VARIABLES, and the maximum
 * mastery values from StupidDbcModVariables. The result has five lines: form, form mastery, a grey
 * divider, technique, and technique mastery shown as "current/max".
 */
package net.talbelor.stupid_dbc.procedures;

import java.text.DecimalFormat;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCMasteryHoverProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than the five-line layout.
		if (entity == null)
			return "";
		String tmp = "";
		String tmp2 = "";
		String tmp3 = "";
		String tmp4 = "";
		// Only "Base" fills the form lines. For any other form both stay empty, so the result then
		// begins with two blank lines.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).form.equals("Base")) {
			tmp = "Form: §7Base";
			tmp2 = "§fN/A";
		}
		// An unrecognised technique name leaves both technique lines empty, while the divider and
		// line breaks are still returned.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("None")) {
			tmp3 = "Technique: §7None";
			tmp4 = "§fN/A";
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x2")) {
			tmp3 = "Technique: §cKaioken x2";
			// The pattern groups thousands and keeps at most two decimals, dropping trailing
			// zeros, so a mastery of 12345.678 against a maximum of 50000 shows as
			// "§f12,345.68/50,000".
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x2_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x2_max_mastery);
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x3")) {
			tmp3 = "Technique: §cKaioken x3";
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x3_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x3_max_mastery);
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x4")) {
			tmp3 = "Technique: §cKaioken x4";
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x4_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x4_max_mastery);
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x5")) {
			tmp3 = "Technique: §cKaioken x5";
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x5_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x5_max_mastery);
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x10")) {
			tmp3 = "Technique: §cKaioken x10";
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x10_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x10_max_mastery);
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x20")) {
			tmp3 = "Technique: §cKaioken x20";
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x20_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x20_max_mastery);
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x50")) {
			// The x50 and x100 names use §4, while every lower level uses §c.
			tmp3 = "Technique: §4Kaioken x50";
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x50_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x50_max_mastery);
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x100")) {
			tmp3 = "Technique: §4Kaioken x100";
			tmp4 = "§f" + new DecimalFormat("###,###.##").format((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_x100_mastery) + "/" + new DecimalFormat("###,###.##").format(StupidDbcModVariables.x100_max_mastery);
		}
		// The divider stands on its own line between the form and the technique.
		return (tmp + "\n" + tmp2 + "\n§8--------------------------\n" + tmp3 + "\n" + tmp4);
	}
}
