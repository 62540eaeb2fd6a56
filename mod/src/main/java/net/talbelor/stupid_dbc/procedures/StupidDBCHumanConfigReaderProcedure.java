/*
 * Copies the Human martial-artist settings from the config's value holders into static fields of
 * the shared variables class. It works in three logged groups: default stats, gains per stat, then
 * miscellaneous. The constitution and dexterity hover procedures read four of these fields for
 * Human players. In the shown code, running this again is how a changed config value reaches them.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.configuration.StupidDBCHumanConfigConfiguration;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;

public class StupidDBCHumanConfigReaderProcedure {
    public static void execute() {
    	// Debug-level log lines bracket each group, so a read that throws can be placed in the log
    	// by the last message printed.
    	StupidDbcMod.LOGGER.debug("stupid dbc: Reading Human Config Martial Artist Section: Default Stats");
    	{
    		StupidDbcModVariables.human_martial_default_strength = (StupidDBCHumanConfigConfiguration.MARTIAL_DEFAULT_STRENGTH.get());
    		StupidDbcModVariables.human_martial_default_dexterity = (StupidDBCHumanConfigConfiguration.MARTIAL_DEFAULT_DEXTERITY.get());
    		StupidDbcModVariables.human_martial_default_constitution = (StupidDBCHumanConfigConfiguration.MARTIAL_DEFAULT_CONSTITUTION.get());
    		StupidDbcModVariables.human_martial_default_willpower = (StupidDBCHumanConfigConfiguration.MARTIAL_DEFAULT_WILLPOWER.get());
    		StupidDbcModVariables.human_martial_default_mind = (StupidDBCHumanConfigConfiguration.MARTIAL_DEFAULT_MIND.get());
    		StupidDbcModVariables.human_martial_default_spirit = (StupidDBCHumanConfigConfiguration.MARTIAL_DEFAULT_SPIRIT.get());
    	}
    	StupidDbcMod.LOGGER.debug("stupid dbc: Reading Human Config Martial Artist Section: Increase Per Stat");
    	{
    		// Dexterity feeds defense and speed, and constitution feeds health and stamina. Those
    		// four fields are the ones the hover tooltips show for Human players.
    		StupidDbcModVariables.human_martial_attackperstrength = (StupidDBCHumanConfigConfiguration.MARTIAL_ATTACK_DAMAGE_PER_STRENGTH.get());
    		StupidDbcModVariables.human_martial_defenseondexterity = (StupidDBCHumanConfigConfiguration.MARTIAL_DEFENSE_PER_DEXTERITY.get());
    		StupidDbcModVariables.human_martial_speedondexterity = (StupidDBCHumanConfigConfiguration.MARTIAL_SPEED_PER_DEXTERITY.get());
    		StupidDbcModVariables.human_martial_healthonconstitution = (StupidDBCHumanConfigConfiguration.MARTIAL_HEALTH_PER_CONSTITUTION.get());
    		StupidDbcModVariables.human_martial_staminaonconstitution = (StupidDBCHumanConfigConfiguration.MARTIAL_STAMINA_PER_CONSTITUTION.get());
    		StupidDbcModVariables.human_martial_kipotencyonwillpower = (StupidDBCHumanConfigConfiguration.MARTIAL_KI_POTENCY_PER_WILLPOWER.get());
    		StupidDbcModVariables.human_martial_kionspirit = (StupidDBCHumanConfigConfiguration.MARTIAL_KI_PER_SPIRIT.get());
    	}
    	StupidDbcMod.LOGGER.debug("stupid dbc: Reading Human Config Martial Artist Section: Misc.");
    	{
    		// The stamina cost per punch is the only miscellaneous value read here.
    		StupidDbcModVariables.human_martial_stamina_per_punch = (StupidDBCHumanConfigConfiguration.MARTIAL_STAMINA_PER_PUNCH.get());
    	}
    	// Logged only when every read above finished without throwing.
    	StupidDbcMod.LOGGER.debug("stupid dbc: Human Config Read!");
    }
}
