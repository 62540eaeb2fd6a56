/*
 * Declares the general tunable numbers for TP gain, stat upgrade cost and food-based regeneration
 * as one NeoForge config spec. A static initializer walks a shared builder through nested
 * sections. Each define call adds a key to the spec and returns the handle kept in a static field.
 * The spec is built only after every key exists.
 */
package net.talbelor.stupid_dbc.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class StupidDBCGeneralConfigConfiguration {
    /**
     * The builder's current section path changes with each push and pop, so the order of
     * statements in the static block decides which section each key lands in.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    //TP Gain Chance
    public static final ModConfigSpec.ConfigValue<Double> DEFAULT_TP_CHANCE;

    //TP Gain Per Punch, Divisor, and Multipliers
    public static final ModConfigSpec.ConfigValue<Double> TP_GAIN_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> TP_GAIN_PER_STAT;
    public static final ModConfigSpec.ConfigValue<Boolean> TP_GAIN_ON_MIND;
    public static final ModConfigSpec.ConfigValue<Double> SAIYAN_TP_GAIN_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> HUMAN_TP_GAIN_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> SAIYAN_TP_GAIN_INCREASE;
    public static final ModConfigSpec.ConfigValue<Double> HUMAN_TP_GAIN_INCREASE;

    //Stuff Related to Upgrade cost, multipliers, increases...
    public static final ModConfigSpec.ConfigValue<Double> MAX_STATS;
    public static final ModConfigSpec.ConfigValue<Double> TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> COST_MULTIPLIER;

    //Food Regen
    public static final ModConfigSpec.ConfigValue<Double> HP_REGEN_PER_SHANK;
    public static final ModConfigSpec.ConfigValue<Double> HP_REGEN_PER_SAT;
    public static final ModConfigSpec.ConfigValue<Double> KI_REGEN_PER_SHANK;
    public static final ModConfigSpec.ConfigValue<Double> KI_REGEN_PER_SAT;
    public static final ModConfigSpec.ConfigValue<Double> STAM_REGEN_PER_SHANK;
    public static final ModConfigSpec.ConfigValue<Double> STAM_REGEN_PER_SAT;

    static {
        BUILDER.push("tp_gain");
        // Plain define sets no bounds, so any number in the file is accepted as written, including
        // negatives.
        DEFAULT_TP_CHANCE = BUILDER.comment("The default chance to gain TP, increases depending on Game Difficulty (default: 15%)")
                .define("default_tp_chance", 5d);

        TP_GAIN_PER_PUNCH = BUILDER.comment("The Amount of TP Gained per Punch, multiplied by TP Gain / Stat (default:4)")
                .define("tp_gain/_punch", 3d);
        TP_GAIN_PER_STAT = BUILDER.comment("The Amount of Stats it takes to increase TP Gain per Punch (default: 20)")
                .define("tp_gain/_stat", 25d);
        TP_GAIN_ON_MIND = BUILDER.comment("If true, only counts Mind for increased stat on TP Gain. If false, counts all stats (default: true)")
                .define("tp_gain/_mind", true);

        // Nested under tp_gain; the saiyan and human keys here live in a different section from
        // the same key names in the next subsection, so they do not clash.
        BUILDER.push("racial_tp_gain/_punch_multiplier");
        SAIYAN_TP_GAIN_MULTIPLIER = BUILDER.comment("This stuff multiplies the TP Gain / Punch above per race")
                .define("saiyan", 4d);
        // No comment call comes before this define, so the human key gets no description in the
        // file; a comment attaches only to the define that follows it.
        HUMAN_TP_GAIN_MULTIPLIER = BUILDER
                .define("human", 10d);
        BUILDER.pop();

        BUILDER.push("racial_tp_gain/_stat_multiplier");
        SAIYAN_TP_GAIN_INCREASE = BUILDER.comment("This stuff multiplies the TP Gain / Stat above per race")
                .define("saiyan", 5d);
        HUMAN_TP_GAIN_INCREASE = BUILDER
                .define("human", 10d);
        BUILDER.pop();
        // The second pop in a row: the first closed the stat-multiplier subsection, and this one
        // closes tp_gain, returning to the top level before attribute_stuff opens.
        BUILDER.pop();

        BUILDER.push("attribute_stuff");

        MAX_STATS = BUILDER.comment("The Maximum you can upgrade a Stat (default: 100,000)")
                .define("maximum_attribute", 100_000d);
        TP_COST = BUILDER.comment("The amount of TP required to upgrade a Stat by 1")
                .define("attribute_cost", 50d);
        COST_MULTIPLIER = BUILDER.comment("The increase to TP Cost per Stat Upgrade (currently increases by every 100 points)")
                .define("attribute_cost_multiplier", 0.01d);

        BUILDER.pop();

        // food_regen holds three subsections, hp, ki and stamina, each with a per-shank and a
        // per-saturation value in percent; the pop after stamina closes food_regen.
        BUILDER.push("food_regen");

        BUILDER.push("hp");
        HP_REGEN_PER_SHANK = BUILDER.comment("The amount of HP regenerated per Shank, in Percentage (default: 5)")
                .define("hp_regenper_shank", 5d);
        HP_REGEN_PER_SAT = BUILDER.comment("The amount of HP regenerated per Saturation, in Percentage (default: 0.25)")
                .define("hp_regenper_saturation", 0.25d);
        BUILDER.pop();

        BUILDER.push("ki");
        KI_REGEN_PER_SHANK = BUILDER.comment("The amount of Ki regenerated per Shank, in Percentage (default: 7.5)")
                .define("ki_regenper_shank", 7.5d);
        KI_REGEN_PER_SAT = BUILDER.comment("The amount of Ki regenerated per Saturation, in Percentage (default: 0.45)")
                .define("ki_regenper_saturation", 0.45d);
        BUILDER.pop();

        BUILDER.push("stamina");
        STAM_REGEN_PER_SHANK = BUILDER.comment("The amount of Stamina regenerated per Shank, in Percentage (default: 8)")
                .define("stamina_regenper_shank", 8d);
        STAM_REGEN_PER_SAT = BUILDER.comment("The amount of Stamina regenerated per Saturation, in Percentage (default: 0.5)")
                .define("stamina_regenper_saturation", 0.50d);
        BUILDER.pop();

        BUILDER.pop();

        // Every push above has a matching pop, so the builder is back at the top level when the
        // spec is built.
        SPEC = BUILDER.build();
    }
}
