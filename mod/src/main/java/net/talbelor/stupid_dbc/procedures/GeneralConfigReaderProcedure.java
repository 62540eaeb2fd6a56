/*
 * Copies the general config values into static fields of StupidDbcModVariables, so other code
 * reads the statics rather than the config entries. The reads fall into groups: TP gain, racial TP
 * gain per punch and per stat, attribute costs and stat regens. A debug log line precedes each
 * group, and an info line marks the end. Each line calls get() on a config entry, so the method
 * must run once the config is loaded. The statics then hold the values from the latest call.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.configuration.StupidDBCGeneralConfigConfiguration;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;

public class GeneralConfigReaderProcedure {
	/**
	 * Each value is stored exactly as get() returns it, with no range check or conversion here.
	 */
	public static void execute() {
		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config Section: TP Gain");
		StupidDbcModVariables.default_tp_chance = (StupidDBCGeneralConfigConfiguration.DEFAULT_TP_CHANCE.get());
		StupidDbcModVariables.tp_gain_per_punch = (StupidDBCGeneralConfigConfiguration.TP_GAIN_PER_PUNCH.get());
		StupidDbcModVariables.tp_gain_per_stat = (StupidDBCGeneralConfigConfiguration.TP_GAIN_PER_STAT.get());
		StupidDbcModVariables.tp_gain_on_mind = (StupidDBCGeneralConfigConfiguration.TP_GAIN_ON_MIND.get());
		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config TP Gain Section: Racial TP Gain / Punch");
		StupidDbcModVariables.saiyan_tp_gain_multiplier = (StupidDBCGeneralConfigConfiguration.SAIYAN_TP_GAIN_MULTIPLIER.get());
		StupidDbcModVariables.human_tp_gain_multiplier = (StupidDBCGeneralConfigConfiguration.HUMAN_TP_GAIN_MULTIPLIER.get());
		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config TP Gain Section: Racial TP Gain / Stat");
		StupidDbcModVariables.saiyan_tp_gain_increase = (StupidDBCGeneralConfigConfiguration.SAIYAN_TP_GAIN_INCREASE.get());
		StupidDbcModVariables.human_tp_gain_increase = (StupidDBCGeneralConfigConfiguration.HUMAN_TP_GAIN_INCREASE.get());
		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config Section: Attribute Costs");
		StupidDbcModVariables.max_stats = (StupidDBCGeneralConfigConfiguration.MAX_STATS.get());
		// Config and static names differ in places; TP_COST fills default_tp_cost.
		StupidDbcModVariables.default_tp_cost = (StupidDBCGeneralConfigConfiguration.TP_COST.get());
		StupidDbcModVariables.cost_multiplier = (StupidDBCGeneralConfigConfiguration.COST_MULTIPLIER.get());
		// player_refresh_rate is read under the attribute-costs log line, although its name says
		// nothing of costs.
		StupidDbcModVariables.player_refresh_rate = (StupidDBCGeneralConfigConfiguration.PLAYER_REFRESH_RATE.get());
		StupidDbcMod.LOGGER.debug("stupid_dbc: Reading General Config Section: Stat Regens");
		StupidDbcModVariables.hp_regen_per_shank = (StupidDBCGeneralConfigConfiguration.HP_REGEN_PER_SHANK.get());
		StupidDbcModVariables.hp_regen_per_sat = (StupidDBCGeneralConfigConfiguration.HP_REGEN_PER_SAT.get());
		StupidDbcModVariables.ki_regen_per_shank = (StupidDBCGeneralConfigConfiguration.KI_REGEN_PER_SHANK.get());
		StupidDbcModVariables.ki_regen_per_sat = (StupidDBCGeneralConfigConfiguration.KI_REGEN_PER_SAT.get());
		// The STAM_REGEN_* entries fill the stamina_regen_* statics.
		StupidDbcModVariables.stamina_regen_per_shank = (StupidDBCGeneralConfigConfiguration.STAM_REGEN_PER_SHANK.get());
		StupidDbcModVariables.stamina_regen_per_sat = (StupidDBCGeneralConfigConfiguration.STAM_REGEN_PER_SAT.get());
		StupidDbcMod.LOGGER.info("stupid_dbc: General Config Read!");
	}
}
