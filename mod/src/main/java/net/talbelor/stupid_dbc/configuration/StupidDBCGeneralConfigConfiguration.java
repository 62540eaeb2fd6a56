/*
 * Builds one NeoForge config spec of TP-gain, attribute-cost, refresh-rate and food-regen settings
 * in a single static block. Each value is defined under a nested section path made by push and
 * pop. Every define returns a ConfigValue handle that other code reads. SPEC is built last and
 * handed to registration as the common config file.
 */
package net.talbelor.stupid_dbc.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class StupidDBCGeneralConfigConfiguration {
	/**
	 * The shared builder is kept only so the static block can chain defines into it. It is
	 * finished by build() at the end of the static block.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> DEFAULT_TP_CHANCE;
	public static final ModConfigSpec.ConfigValue<Double> TP_GAIN_PER_PUNCH;
	public static final ModConfigSpec.ConfigValue<Double> TP_GAIN_PER_STAT;
	public static final ModConfigSpec.ConfigValue<Boolean> TP_GAIN_ON_MIND;
	public static final ModConfigSpec.ConfigValue<Double> SAIYAN_TP_GAIN_MULTIPLIER;
	public static final ModConfigSpec.ConfigValue<Double> HUMAN_TP_GAIN_MULTIPLIER;
	public static final ModConfigSpec.ConfigValue<Double> SAIYAN_TP_GAIN_INCREASE;
	public static final ModConfigSpec.ConfigValue<Double> HUMAN_TP_GAIN_INCREASE;
	public static final ModConfigSpec.ConfigValue<Double> MAX_STATS;
	public static final ModConfigSpec.ConfigValue<Double> TP_COST;
	public static final ModConfigSpec.ConfigValue<Double> COST_MULTIPLIER;
	public static final ModConfigSpec.ConfigValue<Double> PLAYER_REFRESH_RATE;
	public static final ModConfigSpec.ConfigValue<Double> HP_REGEN_PER_SHANK;
	public static final ModConfigSpec.ConfigValue<Double> HP_REGEN_PER_SAT;
	public static final ModConfigSpec.ConfigValue<Double> KI_REGEN_PER_SHANK;
	public static final ModConfigSpec.ConfigValue<Double> KI_REGEN_PER_SAT;
	public static final ModConfigSpec.ConfigValue<Double> STAM_REGEN_PER_SHANK;
	public static final ModConfigSpec.ConfigValue<Double> STAM_REGEN_PER_SAT;
	static {
		// Sections nest. The push calls must be balanced by pop calls before build(), or later
		// keys land in the wrong table.
		BUILDER.push("tp_gain");
		DEFAULT_TP_CHANCE = BUILDER.comment("The default chance to gain TP, increases depending on Game Difficulty (default: 15%)")
				.define("default_tp_chance", 5.0);
		TP_GAIN_PER_PUNCH = BUILDER.comment("The Amount of TP Gained per Punch, multiplied by TP Gain / Stat (default:4)")
				.define("tp_gain/_punch", 3.0);
		TP_GAIN_PER_STAT = BUILDER.comment("The Amount of Stats it takes to increase TP Gain per Punch (default: 20)")
				.define("tp_gain/_stat", 25.0);
		TP_GAIN_ON_MIND = BUILDER.comment("If true, only counts Mind for increased stat on TP Gain. If false, counts all stats (default: true)")
				.define("tp_gain/_mind", true);
		// This opens a subsection inside tp_gain, so the Saiyan multiplier's full path is tp_gain,
		// then racial_tp_gain/_punch_multiplier, then saiyan, with default 4.0.
		BUILDER.push("racial_tp_gain/_punch_multiplier");
		SAIYAN_TP_GAIN_MULTIPLIER = BUILDER.comment("This stuff multiplies the TP Gain / Punch above per race")
				.define("saiyan", 4.0);
		// This entry has no comment() call, so it is written without an explanatory line. The
		// comment set just before applies only to the saiyan entry.
		HUMAN_TP_GAIN_MULTIPLIER = BUILDER.define("human", 10.0);
		BUILDER.pop();
		// The keys saiyan and human appear again here without clashing, because they sit under a
		// different subsection path.
		BUILDER.push("racial_tp_gain/_stat_multiplier");
		SAIYAN_TP_GAIN_INCREASE = BUILDER.comment("This stuff multiplies the TP Gain / Stat above per race")
				.define("saiyan", 5.0);
		HUMAN_TP_GAIN_INCREASE = BUILDER.define("human", 10.0);
		BUILDER.pop();
		// The second pop closes tp_gain itself, returning to the root before attribute_stuff
		// opens.
		BUILDER.pop();
		BUILDER.push("attribute_stuff");
		MAX_STATS = BUILDER.comment("The Maximum you can upgrade a Stat (default: 100,000)")
				.define("maximum_attribute", 100000.0);
		TP_COST = BUILDER.comment("The amount of TP required to upgrade a Stat by 1")
				.define("attribute_cost", 50.0);
		COST_MULTIPLIER = BUILDER.comment("The increase to TP Cost per Stat Upgrade (currently increases by every 100 points)")
				.define("attribute_cost_multiplier", 0.01);
		BUILDER.pop();
		// Defined at the root, outside every section, so it appears as a top-level key in the
		// file.
		PLAYER_REFRESH_RATE = BUILDER.comment("The amount of ticks the mod will wait before triggering certain events (like HP Drain, Ki Drain, etc.) (default: 60))")
				.define("player_refresh_rate", 60.0);
		// food_regen holds three child tables, each with a per-shank and a per-saturation
		// percentage. Each child is popped before the next is pushed, and the final pop closes
		// food_regen.
		BUILDER.push("food_regen");
		BUILDER.push("hp");
		HP_REGEN_PER_SHANK = BUILDER.comment("The amount of HP regenerated per Shank, in Percentage (default: 5)")
				.define("hp_regenper_shank", 2.0);
		HP_REGEN_PER_SAT = BUILDER.comment("The amount of HP regenerated per Saturation, in Percentage (default: 0.25)")
				.define("hp_regenper_saturation", 0.025);
		BUILDER.pop();
		BUILDER.push("ki");
		KI_REGEN_PER_SHANK = BUILDER.comment("The amount of Ki regenerated per Shank, in Percentage (default: 7.5)")
				.define("ki_regenper_shank", 2.5);
		KI_REGEN_PER_SAT = BUILDER.comment("The amount of Ki regenerated per Saturation, in Percentage (default: 0.45)")
				.define("ki_regenper_saturation", 0.045);
		BUILDER.pop();
		BUILDER.push("stamina");
		STAM_REGEN_PER_SHANK = BUILDER.comment("The amount of Stamina regenerated per Shank, in Percentage (default: 8)")
				.define("stamina_regenper_shank", 4.0);
		STAM_REGEN_PER_SAT = BUILDER.comment("The amount of Stamina regenerated per Saturation, in Percentage (default: 0.5)")
				.define("stamina_regenper_saturation", 0.05);
		BUILDER.pop();
		BUILDER.pop();
		// Must run after every define. Values defined after build() would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
