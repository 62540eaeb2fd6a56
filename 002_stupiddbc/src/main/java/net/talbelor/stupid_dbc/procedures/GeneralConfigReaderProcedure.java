/*
 * Copies the general config values into static fields of StupidDbcModVariables, in four groups: TP
 * gain, racial TP gain, attribute costs and stat regens. The TP procedure in this document reads
 * these static fields, not the config. So the fields hold config values only after execute has
 * run, and a config change takes effect only when execute runs again. A debug line is logged
 * before each group and an info line at the end.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.configuration.StupidDBCGeneralConfigConfiguration;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;

public class GeneralConfigReaderProcedure {
	/**
	 * Each get() returns the config entry's current value, which is stored as it comes. No range
	 * check or clamping happens here, so any limits depend on the config definitions.
	 */
	public static void execute() {
		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config Section: TP Gain");

		// These four fields feed the roll threshold and the per-punch and stat-based terms of the
		// TP gain formula.
		StupidDbcModVariables.default_tp_chance = (StupidDBCGeneralConfigConfiguration.DEFAULT_TP_CHANCE.get());
		StupidDbcModVariables.tp_gain_per_punch = (StupidDBCGeneralConfigConfiguration.TP_GAIN_PER_PUNCH.get());
		StupidDbcModVariables.tp_gain_per_stat = (StupidDBCGeneralConfigConfiguration.TP_GAIN_PER_STAT.get());
		StupidDbcModVariables.tp_gain_on_mind = (StupidDBCGeneralConfigConfiguration.TP_GAIN_ON_MIND.get());

		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config TP Gain Section: Racial TP Gain / Punch");
		// The per-race multipliers scale the whole TP award for a successful punch.
		StupidDbcModVariables.saiyan_tp_gain_multiplier = (StupidDBCGeneralConfigConfiguration.SAIYAN_TP_GAIN_MULTIPLIER.get());
		StupidDbcModVariables.human_tp_gain_multiplier = (StupidDBCGeneralConfigConfiguration.HUMAN_TP_GAIN_MULTIPLIER.get());
		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config TP Gain Section: Racial TP Gain / Stat");

		// The per-race increase values go into the stat-based term, which is then divided by the
		// player's mind.
		StupidDbcModVariables.saiyan_tp_gain_increase = (StupidDBCGeneralConfigConfiguration.SAIYAN_TP_GAIN_INCREASE.get());
		StupidDbcModVariables.human_tp_gain_increase = (StupidDBCGeneralConfigConfiguration.HUMAN_TP_GAIN_INCREASE.get());

		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config Section: Attribute Costs");

		// Attribute cost settings are only stored here; none of the procedures in this document
		// read them.
		StupidDbcModVariables.max_stats = (StupidDBCGeneralConfigConfiguration.MAX_STATS.get());
		StupidDbcModVariables.default_tp_cost = (StupidDBCGeneralConfigConfiguration.TP_COST.get());
		StupidDbcModVariables.cost_multiplier = (StupidDBCGeneralConfigConfiguration.COST_MULTIPLIER.get());

		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config Section: Stat Regens");

		// Regen amounts are stored as a per_shank and per_sat pair for each of hp, ki and stamina.
		StupidDbcModVariables.hp_regen_per_shank = (StupidDBCGeneralConfigConfiguration.HP_REGEN_PER_SHANK.get());
		StupidDbcModVariables.hp_regen_per_sat = (StupidDBCGeneralConfigConfiguration.HP_REGEN_PER_SAT.get());
		StupidDbcModVariables.ki_regen_per_shank = (StupidDBCGeneralConfigConfiguration.KI_REGEN_PER_SHANK.get());
		StupidDbcModVariables.ki_regen_per_sat = (StupidDBCGeneralConfigConfiguration.KI_REGEN_PER_SAT.get());
		StupidDbcModVariables.stamina_regen_per_shank = (StupidDBCGeneralConfigConfiguration.STAM_REGEN_PER_SHANK.get());
		StupidDbcModVariables.stamina_regen_per_sat = (StupidDBCGeneralConfigConfiguration.STAM_REGEN_PER_SAT.get());

		// This line logs at info level, unlike the debug section markers, so it appears even when
		// debug output is off.
		StupidDbcMod.LOGGER.info("stupid_dbc: General Config Read!");
	}
}
