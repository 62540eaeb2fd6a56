/*
 * Builds one NeoForge configuration spec for a Kaioken feature: four boolean toggles at the root,
 * then double-valued tables for costs, drains, flat multipliers, strain multipliers and mastery,
 * covering eight tiers from x_2 to x_100. Every value is defined on one shared static builder.
 * Field initializers run first, and then the static block pushes and pops nested sections so that
 * repeated key names get distinct paths. It ends by freezing everything into SPEC. Each setting is
 * exposed as a public ConfigValue handle, so a new setting must be defined before the build call
 * and inside the intended push/pop pair.
 */
package net.talbelor.stupid_dbc.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Holds only static state: the shared builder, the built spec and one public handle per setting.
 * No instance is ever needed, and every member is reached through the class itself.
 */
public class StupidDBCKaiokenConfigConfiguration {
    /**
     * This must stay the first static field. Java runs static initializers in textual order, so
     * the boolean fields below and the static block all call this builder. Declaring them above it
     * would not compile (an illegal forward reference).
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * A blank final that is assigned once, as the very last step of the static block, after every
     * define call. Building any earlier would freeze a spec that lacks the values defined later.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Runs before the static block, because Java executes field initializers and static blocks in
     * textual order. No section has been pushed yet, so this key sits at the root of the config as
     * kaioken_strain_enabled, with default true. The builder's comment text attaches only to the
     * next define call.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> KAIOKEN_STRAIN = BUILDER
            .comment("Enables Kaioken Strain similar to DB Apollo, no HP drain until strain > 100%  (default: true)")
            .define("kaioken_strain_enabled", true);
    /**
     * Root key kaioken_ki_drain, default true. The handle is ConfigValue<Boolean> because the
     * boolean default literal fixes the generic type that define returns.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> KAIOKEN_KI_DRAIN = BUILDER
            .comment("If True, makes the Kaioken drain Ki as well as HP (default: true)")
            .define("kaioken_ki_drain", true);
    /**
     * Root key kaioken_multiplies_ki_drain, default true, defined in the same way as the other
     * toggles.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> KAIOKEN_MULTIPLY_KI_DRAIN = BUILDER
            .comment("If True, makes the Kaioken multiply the Ki Drain of Forms (default: true)")
            .define("kaioken_multiplies_ki_drain", true);
    /**
     * Root key kaiokenx_50&x_100, used exactly as written, default true. It is the last root-level
     * key; everything the static block defines afterward lands inside a pushed section.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> KAIOKEN_X50_EXIST = BUILDER
            .comment("If True, allows the Kaioken to go up to x100 (default: true)")
            .define("kaiokenx_50&x_100", true);

    /**
     * The double handles below have no initializers so that the static block can assign them
     * between the push and pop calls that give each key its section path. Java requires each blank
     * final to be assigned exactly once there, or the class will not compile.
     */
    public static final ModConfigSpec.ConfigValue<Double> X2_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X2_MIND_COST;
    public static final ModConfigSpec.ConfigValue<Double> X3_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X3_MIND_COST;
    public static final ModConfigSpec.ConfigValue<Double> X4_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X4_MIND_COST;
    public static final ModConfigSpec.ConfigValue<Double> X5_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X5_MIND_COST;
    public static final ModConfigSpec.ConfigValue<Double> X10_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X10_MIND_COST;
    public static final ModConfigSpec.ConfigValue<Double> X20_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X20_MIND_COST;
    public static final ModConfigSpec.ConfigValue<Double> X50_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X50_MIND_COST;
    public static final ModConfigSpec.ConfigValue<Double> X100_TP_COST;
    public static final ModConfigSpec.ConfigValue<Double> X100_MIND_COST;
    /**
     * Drain handles, filled in under the drains table. Each tier has one hp_drain key and one
     * ki_drain key in its own subtable.
     */
    public static final ModConfigSpec.ConfigValue<Double> X2_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X2_KI_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X3_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X3_KI_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X4_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X4_KI_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X5_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X5_KI_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X10_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X10_KI_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X20_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X20_KI_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X50_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X50_KI_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X100_HP_DRAIN;
    public static final ModConfigSpec.ConfigValue<Double> X100_KI_DRAIN;
    /**
     * Flat multiplier handles. All eight are sibling keys in a single section rather than per-tier
     * subtables, so each key name carries its tier.
     */
    public static final ModConfigSpec.ConfigValue<Double> X2_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X3_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X4_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X5_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X10_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X20_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X50_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X100_MULTIPLIER;
    /**
     * A single value shared by every tier. It is defined in the strain section ahead of the eight
     * per-tier start multipliers.
     */
    public static final ModConfigSpec.ConfigValue<Double> STRAIN_MULTIPLIER;
    /**
     * Start multiplier handles, one per tier, defined as flat keys next to STRAIN_MULTIPLIER.
     */
    public static final ModConfigSpec.ConfigValue<Double> X2_START_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X3_START_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X4_START_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X5_START_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X10_START_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X20_START_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X50_START_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X100_START_MULTIPLIER;
    /**
     * Mastery handles, seven per tier. Each tier's seven values are defined in their own subtable
     * of the mastery section, so every tier reuses the same seven key names without clashing.
     */
    public static final ModConfigSpec.ConfigValue<Double> X2_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X2_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X2_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X2_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X2_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X2_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X2_MASTERY_ON_HIT;
    public static final ModConfigSpec.ConfigValue<Double> X3_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X3_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X3_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X3_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X3_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X3_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X3_MASTERY_ON_HIT;
    public static final ModConfigSpec.ConfigValue<Double> X4_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X4_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X4_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X4_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X4_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X4_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X4_MASTERY_ON_HIT;
    public static final ModConfigSpec.ConfigValue<Double> X5_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X5_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X5_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X5_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X5_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X5_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X5_MASTERY_ON_HIT;
    public static final ModConfigSpec.ConfigValue<Double> X10_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X10_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X10_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X10_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X10_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X10_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X10_MASTERY_ON_HIT;
    public static final ModConfigSpec.ConfigValue<Double> X20_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X20_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X20_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X20_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X20_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X20_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X20_MASTERY_ON_HIT;
    public static final ModConfigSpec.ConfigValue<Double> X50_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X50_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X50_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X50_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X50_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X50_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X50_MASTERY_ON_HIT;
    public static final ModConfigSpec.ConfigValue<Double> X100_MAX_MASTERY;
    public static final ModConfigSpec.ConfigValue<Double> X100_MAX_MULTIPLIER;
    public static final ModConfigSpec.ConfigValue<Double> X100_MASTERED_HP;
    public static final ModConfigSpec.ConfigValue<Double> X100_MASTERED_KI;
    public static final ModConfigSpec.ConfigValue<Double> X100_MASTERY_IDLE;
    public static final ModConfigSpec.ConfigValue<Double> X100_MASTERY_PER_PUNCH;
    public static final ModConfigSpec.ConfigValue<Double> X100_MASTERY_ON_HIT;

    static {
        // Opens the costs table. Every push in this block is paired with a later pop. A push left
        // unmatched would nest every section defined after it inside this one.
        BUILDER.push("costs");
            // Keys defined here get the path costs.x_2, which is why tp_cost and mind_cost can
            // repeat under each tier.
            BUILDER.push("x_2");
                // The default 200000.0 is written as a double so that define infers
                // ConfigValue<Double> and matches the field type. An integer literal would infer
                // Integer and fail to compile. No range is given, so any double, including zero or
                // a negative value, is accepted as is.
                X2_TP_COST = BUILDER
                        .comment( "(default: 200000)")
                        .define("tp_cost", 200000.0);
                // Mind cost defaults grow by ten per tier step: 20 here, 30 at x_3, 100 at x_10
                // and 1000 at x_100.
                X2_MIND_COST = BUILDER
                        .comment( "(default: 20)")
                        .define("mind_cost", 20.0);
            // Closes x_2 so that the next push opens the sibling costs.x_3 rather than the child
            // costs.x_2.x_3.
            BUILDER.pop();
            BUILDER.push("x_3");
                // TP cost defaults grow by 100000 per tier step. Tracing them gives 300000 here,
                // 1000000 at x_10 and 10000000 at x_100.
                X3_TP_COST = BUILDER
                        .comment( "(default: 300000)")
                        .define("tp_cost", 300000.0);
                X3_MIND_COST = BUILDER
                        .comment( "(default: 30)")
                        .define("mind_cost", 30.0);
            BUILDER.pop();
            BUILDER.push("x_4");
                X4_TP_COST = BUILDER
                        .comment( "(default: 400000)")
                        .define("tp_cost", 400000.0);
                X4_MIND_COST = BUILDER
                        .comment( "(default: 40)")
                        .define("mind_cost", 40.0);
            BUILDER.pop();
            BUILDER.push("x_5");
                X5_TP_COST = BUILDER
                        .comment( "(default: 500000)")
                        .define("tp_cost", 500000.0);
                X5_MIND_COST = BUILDER
                        .comment( "(default: 50)")
                        .define("mind_cost", 50.0);
            BUILDER.pop();
            BUILDER.push("x_10");
                X10_TP_COST = BUILDER
                        .comment( "(default: 1000000)")
                        .define("tp_cost", 1000000.0);
                X10_MIND_COST = BUILDER
                        .comment( "(default: 100)")
                        .define("mind_cost", 100.0);
            BUILDER.pop();
            BUILDER.push("x_20");
                X20_TP_COST = BUILDER
                        .comment( "(default: 2000000)")
                        .define("tp_cost", 2000000.0);
                X20_MIND_COST = BUILDER
                        .comment( "(default: 200)")
                        .define("mind_cost", 200.0);
            BUILDER.pop();
            BUILDER.push("x_50");
                X50_TP_COST = BUILDER
                        .comment( "(default: 5000000)")
                        .define("tp_cost", 5000000.0);
                X50_MIND_COST = BUILDER
                        .comment( "(default: 500)")
                        .define("mind_cost", 500.0);
            BUILDER.pop();
            // The last cost tier. Its defaults are the largest: 10000000.0 for tp_cost and 1000.0
            // for mind_cost.
            BUILDER.push("x_100");
                X100_TP_COST = BUILDER
                        .comment( "(default: 10000000)")
                        .define("tp_cost", 10000000.0);
                X100_MIND_COST = BUILDER
                        .comment( "(default: 1000)")
                        .define("mind_cost", 1000.0);
            BUILDER.pop();
        // Closes costs itself. The path is back at the root, so drains becomes a top-level table
        // rather than costs.drains.
        BUILDER.pop();


        // Drains mirror the costs layout: eight tier subtables with the same two key names in
        // each.
        BUILDER.push("drains");
            BUILDER.push("x_2");
                // Path drains.x_2.hp_drain. HP drain defaults equal the tier number, for example
                // 2.0 here and 50.0 at x_50.
                X2_HP_DRAIN = BUILDER
                        .comment( "(default: 2)")
                        .define("hp_drain", 2.0);
                // Ki drain defaults are twice the HP drain at every tier: 4.0 here, 20.0 at x_10
                // and 200.0 at x_100.
                X2_KI_DRAIN = BUILDER
                        .comment( "(default: 4)")
                        .define("ki_drain", 4.0);
            BUILDER.pop();
            BUILDER.push("x_3");
                X3_HP_DRAIN = BUILDER
                        .comment( "(default: 3)")
                        .define("hp_drain", 3.0);
                X3_KI_DRAIN = BUILDER
                        .comment( "(default: 6)")
                        .define("ki_drain", 6.0);
            BUILDER.pop();
            BUILDER.push("x_4");
                X4_HP_DRAIN = BUILDER
                        .comment( "(default: 4)")
                        .define("hp_drain", 4.0);
                X4_KI_DRAIN = BUILDER
                        .comment( "(default: 8)")
                        .define("ki_drain", 8.0);
            BUILDER.pop();
            BUILDER.push("x_5");
                X5_HP_DRAIN = BUILDER
                        .comment( "(default: 5)")
                        .define("hp_drain", 5.0);
                X5_KI_DRAIN = BUILDER
                        .comment( "(default: 10)")
                        .define("ki_drain", 10.0);
            BUILDER.pop();
            BUILDER.push("x_10");
                X10_HP_DRAIN = BUILDER
                        .comment( "(default: 10)")
                        .define("hp_drain", 10.0);
                X10_KI_DRAIN = BUILDER
                        .comment( "(default: 20)")
                        .define("ki_drain", 20.0);
            BUILDER.pop();
            BUILDER.push("x_20");
                X20_HP_DRAIN = BUILDER
                        .comment( "(default: 20)")
                        .define("hp_drain", 20.0);
                X20_KI_DRAIN = BUILDER
                        .comment( "(default: 40)")
                        .define("ki_drain", 40.0);
            BUILDER.pop();
            BUILDER.push("x_50");
                X50_HP_DRAIN = BUILDER
                        .comment( "(default: 50)")
                        .define("hp_drain", 50.0);
                X50_KI_DRAIN = BUILDER
                        .comment( "(default: 100)")
                        .define("ki_drain", 100.0);
            BUILDER.pop();
            BUILDER.push("x_100");
                X100_HP_DRAIN = BUILDER
                        .comment( "(default: 100)")
                        .define("hp_drain", 100.0);
                X100_KI_DRAIN = BUILDER
                        .comment( "(default: 200)")
                        .define("ki_drain", 200.0);
            BUILDER.pop();
        // Returns to the root before the flat multiplier section is opened.
        BUILDER.pop();

        // The section name kaioken-_flat is used exactly as written. Its keys are flat rather than
        // split into per-tier subtables, so the tier number is built into each key name, as in
        // x_2_multiplier.
        BUILDER.push("kaioken-_flat");
            // Flat multiplier defaults equal the tier number. With default settings,
            // x_10_multiplier reads 10.0 and x_100_multiplier reads 100.0.
            X2_MULTIPLIER = BUILDER
                    .comment( "(default: 2)")
                    .define("x_2_multiplier", 2.0);

            X3_MULTIPLIER = BUILDER
                    .comment( "(default: 3)")
                    .define("x_3_multiplier", 3.0);

            X4_MULTIPLIER = BUILDER
                    .comment( "(default: 4)")
                    .define("x_4_multiplier", 4.0);

            X5_MULTIPLIER = BUILDER
                    .comment( "(default: 5)")
                    .define("x_5_multiplier", 5.0);

            X10_MULTIPLIER = BUILDER
                    .comment( "(default: 10)")
                    .define("x_10_multiplier", 10.0);

            X20_MULTIPLIER = BUILDER
                    .comment( "(default: 20)")
                    .define("x_20_multiplier", 20.0);

            X50_MULTIPLIER = BUILDER
                    .comment( "(default: 50)")
                    .define("x_50_multiplier", 50.0);

            X100_MULTIPLIER = BUILDER
                    .comment( "(default: 100)")
                    .define("x_100_multiplier", 100.0);
        // Closes kaioken-_flat. Without this pop, the strain section would nest inside it.
        BUILDER.pop();

        // Opened at the root like kaioken-_flat. Its per-tier keys follow the same naming scheme
        // but end in _start_multiplier.
        BUILDER.push("kaioken-_strain");

        // Path kaioken-_strain.strain_multiplier, default 1.2. The comment text links this value
        // to reaching 100% strain, with drains rising until 200%. Only the value is stored here;
        // how it is applied depends on the code that reads the handle.
        STRAIN_MULTIPLIER = BUILDER
                .comment( "The Multiplier on Kaioken when you reach 100% Strain (Ki and HP Drain continue increasing until 200%)")
                .define("strain_multiplier", 1.2);

            // Start multiplier defaults match the flat multiplier defaults tier for tier (2.0
            // here, 100.0 at x_100). They are still separate keys, so editing one does not change
            // the other.
            X2_START_MULTIPLIER = BUILDER
                    .comment( "(default: 2)")
                    .define("x_2_start_multiplier", 2.0);

            X3_START_MULTIPLIER = BUILDER
                    .comment( "(default: 3)")
                    .define("x_3_start_multiplier", 3.0);

            X4_START_MULTIPLIER = BUILDER
                    .comment( "(default: 4)")
                    .define("x_4_start_multiplier", 4.0);

            X5_START_MULTIPLIER = BUILDER
                    .comment( "(default: 5)")
                    .define("x_5_start_multiplier", 5.0);

            X10_START_MULTIPLIER = BUILDER
                    .comment( "(default: 10)")
                    .define("x_10_start_multiplier", 10.0);

            X20_START_MULTIPLIER = BUILDER
                    .comment( "(default: 20)")
                    .define("x_20_start_multiplier", 20.0);

            X50_START_MULTIPLIER = BUILDER
                    .comment( "(default: 50)")
                    .define("x_50_start_multiplier", 50.0);

            X100_START_MULTIPLIER = BUILDER
                    .comment( "(default: 100)")
                    .define("x_100_start_multiplier", 100.0);
        // Closes kaioken-_strain and returns to the root.
        BUILDER.pop();

        // Mastery holds the most keys: eight tier subtables of seven values each, 56 in all, every
        // one a double with no range check.
        BUILDER.push("mastery");
            BUILDER.push("x_2");
                // Path mastery.x_2.max_mastery, default 2.0. At default settings, max_mastery and
                // max_multiplier both equal the tier number in every tier.
                X2_MAX_MASTERY = BUILDER
                        .comment( "Maximum Mastery Level (default: 2)")
                        .define("max_mastery", 2.0);
                X2_MAX_MULTIPLIER = BUILDER
                        .comment( "Maximum Multiplier upon Max Mastery (default: 2)")
                        .define("max_multiplier", 2.0);
                // The key min/_max_hp_drain is used exactly as written. Its default is a tenth of
                // the tier number at every tier: 0.2 here, 0.5 at x_5, 1.0 at x_10 and 10.0 at
                // x_100.
                X2_MASTERED_HP = BUILDER
                        .comment( "Max/Min HP Drain upon Max Mastery (default: 0.2)")
                        .define("min/_max_hp_drain", 0.2);
                // The Ki counterpart has the same default as the HP value in every tier, 0.2 here.
                X2_MASTERED_KI = BUILDER
                        .comment( "Max/Min Ki Drain upon Max Mastery (default: 0.2)")
                        .define("min/_max_ki_drain", 0.2);
                // The key mastery_gainon_tick is used as written. In every tier, the value passed
                // to define for the tick gain is five times the per-punch default; here that is
                // 0.001 against 0.0002.
                X2_MASTERY_IDLE = BUILDER
                        .comment( "Mastery Gained on Custom Tick (default: 0.001)")
                        .define("mastery_gainon_tick", 0.001);
                // The per-punch and on-hit gains share one default value in every tier (0.0002
                // here). They are separate keys, so they can be tuned apart.
                X2_MASTERY_PER_PUNCH = BUILDER
                        .comment( "Mastery Gained per Punch (default: 0.0002)")
                        .define("mastery_gainon_punch", 0.0002);
                X2_MASTERY_ON_HIT = BUILDER
                        .comment( "Mastery Gained on Hit (default: 0.0002)")
                        .define("mastery_gainon_hit", 0.0002);
            BUILDER.pop();
            BUILDER.push("x_3");
                X3_MAX_MASTERY = BUILDER
                        .comment("Maximum Mastery Level (default: 3)")
                        .define("max_mastery", 3.0);
                X3_MAX_MULTIPLIER = BUILDER
                        .comment("Maximum Multiplier on Max Mastery (default: 3)")
                        .define("max_multiplier", 3.0);
                X3_MASTERED_HP = BUILDER
                        .comment("Max/Min HP Drain upon Max Mastery (default: 0.3)")
                        .define("min/_max_hp_drain", 0.3);
                X3_MASTERED_KI = BUILDER
                        .comment("Max/Min Ki Drain upon Max Mastery (default: 0.3)")
                        .define("min/_max_ki_drain", 0.3);
                X3_MASTERY_IDLE = BUILDER
                        .comment("Mastery Gained on Custom Tick (default: 0.0015)")
                        .define("mastery_gainon_tick", 0.0015);
                X3_MASTERY_PER_PUNCH = BUILDER
                        .comment("Mastery Gained per Punch (default: 0.0003)")
                        .define("mastery_gainon_punch", 0.0003);
                X3_MASTERY_ON_HIT = BUILDER
                        .comment("Mastery Gained on Hit (default: 0.0003)")
                        .define("mastery_gainon_hit", 0.0003);

            BUILDER.pop();
            BUILDER.push("x_4");
                X4_MAX_MASTERY = BUILDER
                        .comment("Maximum Mastery Level (default: 4)")
                        .define("max_mastery", 4.0);
                X4_MAX_MULTIPLIER = BUILDER
                        .comment("Maximum Multiplier on Max Mastery (default: 4)")
                        .define("max_multiplier", 4.0);
                X4_MASTERED_HP = BUILDER
                        .comment("Max/Min HP Drain upon Max Mastery (default: 0.4)")
                        .define("min/_max_hp_drain", 0.4);
                X4_MASTERED_KI = BUILDER
                        .comment("Max/Min Ki Drain upon Max Mastery (default: 0.4)")
                        .define("min/_max_ki_drain", 0.4);
                X4_MASTERY_IDLE = BUILDER
                        .comment("Mastery Gained on Custom Tick (default: 0.002)")
                        .define("mastery_gainon_tick", 0.002);
                X4_MASTERY_PER_PUNCH = BUILDER
                        .comment("Mastery Gained per Punch (default: 0.0004)")
                        .define("mastery_gainon_punch", 0.0004);
                X4_MASTERY_ON_HIT = BUILDER
                        .comment("Mastery Gained on Hit (default: 0.0004)")
                        .define("mastery_gainon_hit", 0.0004);
            BUILDER.pop();
            BUILDER.push("x_5");
                X5_MAX_MASTERY = BUILDER
                        .comment("Maximum Mastery Level (default: 5)")
                        .define("max_mastery", 5.0);
                X5_MAX_MULTIPLIER = BUILDER
                        .comment("Maximum Multiplier on Max Mastery (default: 5)")
                        .define("max_multiplier", 5.0);
                X5_MASTERED_HP = BUILDER
                        .comment("Max/Min HP Drain upon Max Mastery (default: 0.5)")
                        .define("min/_max_hp_drain", 0.5);
                X5_MASTERED_KI = BUILDER
                        .comment("Max/Min Ki Drain upon Max Mastery (default: 0.5)")
                        .define("min/_max_ki_drain", 0.5);
                X5_MASTERY_IDLE = BUILDER
                        .comment("Mastery Gained on Custom Tick (default: 0.0025)")
                        .define("mastery_gainon_tick", 0.0025);
                X5_MASTERY_PER_PUNCH = BUILDER
                        .comment("Mastery Gained per Punch (default: 0.0005)")
                        .define("mastery_gainon_punch", 0.0005);
                X5_MASTERY_ON_HIT = BUILDER
                        .comment("Mastery Gained on Hit (default: 0.0005)")
                        .define("mastery_gainon_hit", 0.0005);
            BUILDER.pop();
            // The x_10 gain defaults (0.0025, 0.0005, 0.0005) repeat those of x_5. Unlike
            // max_mastery and the drains, these gains do not grow from x_5 to x_10.
            BUILDER.push("x_10");
                X10_MAX_MASTERY = BUILDER
                        .comment("Maximum Mastery Level (default: 10)")
                        .define("max_mastery", 10.0);
                X10_MAX_MULTIPLIER = BUILDER
                        .comment("Maximum Multiplier on Max Mastery (default: 10)")
                        .define("max_multiplier", 10.0);
                X10_MASTERED_HP = BUILDER
                        .comment("Max/Min HP Drain upon Max Mastery (default: 1)")
                        .define("min/_max_hp_drain", 1.0);
                X10_MASTERED_KI = BUILDER
                        .comment("Max/Min Ki Drain upon Max Mastery (default: 1)")
                        .define("min/_max_ki_drain", 1.0);
                X10_MASTERY_IDLE = BUILDER
                        .comment("Mastery Gained on Custom Tick (default: 0.0025)")
                        .define("mastery_gainon_tick", 0.0025);
                X10_MASTERY_PER_PUNCH = BUILDER
                        .comment("Mastery Gained per Punch (default: 0.0005)")
                        .define("mastery_gainon_punch", 0.0005);
                X10_MASTERY_ON_HIT = BUILDER
                        .comment("Mastery Gained on Hit (default: 0.0005)")
                        .define("mastery_gainon_hit", 0.0005);
            BUILDER.pop();
            BUILDER.push("x_20");
                // At x_20 the gains resume growing: 0.00375 per tick and 0.00075 per punch or hit,
                // keeping the five-to-one ratio.
                X20_MAX_MASTERY = BUILDER
                        .comment("Maximum Mastery Level (default: 20)")
                        .define("max_mastery", 20.0);
                X20_MAX_MULTIPLIER = BUILDER
                        .comment("Maximum Multiplier on Max Mastery (default: 20)")
                        .define("max_multiplier", 20.0);
                X20_MASTERED_HP = BUILDER
                        .comment("Max/Min HP Drain upon Max Mastery (default: 2)")
                        .define("min/_max_hp_drain", 2.0);
                X20_MASTERED_KI = BUILDER
                        .comment("Max/Min Ki Drain upon Max Mastery (default: 2)")
                        .define("min/_max_ki_drain", 2.0);
                X20_MASTERY_IDLE = BUILDER
                        .comment("Mastery Gained on Custom Tick (default: 0.00375)")
                        .define("mastery_gainon_tick", 0.00375);
                X20_MASTERY_PER_PUNCH = BUILDER
                        .comment("Mastery Gained per Punch (default: 0.00075)")
                        .define("mastery_gainon_punch", 0.00075);
                X20_MASTERY_ON_HIT = BUILDER
                        .comment("Mastery Gained on Hit (default: 0.00075)")
                        .define("mastery_gainon_hit", 0.00075);
            BUILDER.pop();
            BUILDER.push("x_50");
                X50_MAX_MASTERY = BUILDER
                        .comment("Maximum Mastery Level (default: 50)")
                        .define("max_mastery", 50.0);
                X50_MAX_MULTIPLIER = BUILDER
                        .comment("Maximum Multiplier on Max Mastery (default: 50)")
                        .define("max_multiplier", 50.0);
                X50_MASTERED_HP = BUILDER
                        .comment("Max/Min HP Drain upon Max Mastery (default: 5)")
                        .define("min/_max_hp_drain", 5.0);
                X50_MASTERED_KI = BUILDER
                        .comment("Max/Min Ki Drain upon Max Mastery (default: 5)")
                        .define("min/_max_ki_drain", 5.0);
                X50_MASTERY_IDLE = BUILDER
                        .comment("Mastery Gained on Custom Tick (default: 0.005)")
                        .define("mastery_gainon_tick", 0.005);
                X50_MASTERY_PER_PUNCH = BUILDER
                        .comment("Mastery Gained per Punch (default: 0.001)")
                        .define("mastery_gainon_punch", 0.001);
                X50_MASTERY_ON_HIT = BUILDER
                        .comment("Mastery Gained on Hit (default: 0.001)")
                        .define("mastery_gainon_hit", 0.001);
            BUILDER.pop();
            // The last tier subtable. Its max_mastery and max_multiplier defaults reach 100.0, and
            // its mastered drain defaults reach 10.0.
            BUILDER.push("x_100");
                X100_MAX_MASTERY = BUILDER
                        .comment("Maximum Mastery Level (default: 100)")
                        .define("max_mastery", 100.0);
                X100_MAX_MULTIPLIER = BUILDER
                        .comment("Maximum Multiplier on Max Mastery (default: 100)")
                        .define("max_multiplier", 100.0);
                X100_MASTERED_HP = BUILDER
                        .comment("Max/Min HP Drain upon Max Mastery (default: 10)")
                        .define("min/_max_hp_drain", 10.0);
                X100_MASTERED_KI = BUILDER
                        .comment("Max/Min Ki Drain upon Max Mastery (default: 10)")
                        .define("min/_max_ki_drain", 10.0);
                X100_MASTERY_IDLE = BUILDER
                        .comment("Mastery Gained on Custom Tick (default: 0.0075)")
                        .define("mastery_gainon_tick", 0.005);
                X100_MASTERY_PER_PUNCH = BUILDER
                        .comment("Mastery Gained per Punch (default: 0.0015)")
                        .define("mastery_gainon_punch", 0.001);
                X100_MASTERY_ON_HIT = BUILDER
                        .comment("Mastery Gained on Hit (default: 0.0015)")
                        .define("mastery_gainon_hit", 0.001);
            BUILDER.pop();
        // Closes mastery, so every push in the block now has its matching pop and the path is back
        // at the root.
        BUILDER.pop();
        // Building freezes every value defined so far into one spec, so a define placed after this
        // line would not be part of SPEC. This assignment is the only one SPEC receives.
        SPEC = BUILDER.build();
    }
}
