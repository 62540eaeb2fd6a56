/*
 * Copies the Saiyan martial-artist settings from the config into static fields on
 * StupidDbcModVariables, writing a debug log line at the start of each group. Other code reads
 * those static fields, for example the Spirit hover text reads saiyan_martial_kionspirit. Those
 * readers see config values only after execute has run, so it must be called again if the config
 * changes.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.configuration.StupidDBCSaiyanConfigConfiguration;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;

public class StupidDBCSaiyanConfigReaderProcedure {
	/**
	 * Each assignment calls get() on the config entry, so the value copied is whatever the config
	 * holds at the moment of the call.
	 */
	public static void execute() {
		StupidDbcMod.LOGGER.debug("stupid dbc: Reading Saiyan Config Martial Artist Section: Default Stats");
		// The first group holds the six starting stat values.
		StupidDbcModVariables.saiyan_martial_default_strength = StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFAULT_STRENGTH.get();
		StupidDbcModVariables.saiyan_martial_default_dexterity = StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFAULT_DEXTERITY.get();
		StupidDbcModVariables.saiyan_martial_default_constitution = StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFAULT_CONSTITUTION.get();
		StupidDbcModVariables.saiyan_martial_default_willpower = StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFAULT_WILLPOWER.get();
		StupidDbcModVariables.saiyan_martial_default_mind = StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFAULT_MIND.get();
		StupidDbcModVariables.saiyan_martial_default_spirit = StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFAULT_SPIRIT.get();
		StupidDbcMod.LOGGER.debug("stupid dbc: Reading Saiyan Config Martial Artist Section: Increase Per Stat");
		// The second group holds how much each point of a stat adds to a derived value.
		StupidDbcModVariables.saiyan_martial_attackperstrength = StupidDBCSaiyanConfigConfiguration.MARTIAL_ATTACK_DAMAGE_PER_STRENGTH.get();
		StupidDbcModVariables.saiyan_martial_defenseondexterity = StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFENSE_PER_DEXTERITY.get();
		StupidDbcModVariables.saiyan_martial_speedondexterity = StupidDBCSaiyanConfigConfiguration.MARTIAL_SPEED_PER_DEXTERITY.get();
		StupidDbcModVariables.saiyan_martial_healthonconstitution = StupidDBCSaiyanConfigConfiguration.MARTIAL_HEALTH_PER_CONSTITUTION.get();
		StupidDbcModVariables.saiyan_martial_staminaonconstitution = StupidDBCSaiyanConfigConfiguration.MARTIAL_STAMINA_PER_CONSTITUTION.get();
		StupidDbcModVariables.saiyan_martial_kipotencyonwillpower = StupidDBCSaiyanConfigConfiguration.MARTIAL_KI_POTENCY_PER_WILLPOWER.get();
		StupidDbcModVariables.saiyan_martial_kionspirit = StupidDBCSaiyanConfigConfiguration.MARTIAL_KI_PER_SPIRIT.get();
		StupidDbcMod.LOGGER.debug("stupid dbc: Reading Saiyan Config Martial Artist Section: Misc.");
		// The last group holds settings that do not belong to either stat group.
		StupidDbcModVariables.saiyan_martial_stamina_per_punch = StupidDBCSaiyanConfigConfiguration.MARTIAL_STAMINA_PER_PUNCH.get();
		StupidDbcMod.LOGGER.debug("stupid dbc: Saiyan Config Read!");
	}
}
