/*
 * Holds the human martial artist's starting stats, per-stat gains and stamina cost per punch as
 * its own NeoForge config spec. The static block nests martial_artist around three sections:
 * default_stats, increase_per_stat and misc. Each defined value's handle is stored in a static
 * field, and the spec is built only after the outer section closes. The key layout matches the
 * Saiyan spec key for key, while several defaults differ. Each class owns a separate builder, so
 * the two specs share no state.
 */
package net.talbelor.stupid_dbc.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class StupidDBCHumanConfigConfiguration {
    /**
     * A builder separate from the other config classes; pushing and popping here never shifts
     * their section paths.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    //Martial Artist Default Stats
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_DEFAULT_STRENGTH;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_DEFAULT_DEXTERITY;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_DEFAULT_CONSTITUTION;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_DEFAULT_WILLPOWER;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_DEFAULT_MIND;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_DEFAULT_SPIRIT;

    //Increase Per Stats
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_ATTACK_DAMAGE_PER_STRENGTH;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_DEFENSE_PER_DEXTERITY;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_SPEED_PER_DEXTERITY;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_HEALTH_PER_CONSTITUTION;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_STAMINA_PER_CONSTITUTION;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_KI_POTENCY_PER_WILLPOWER;
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_KI_PER_SPIRIT;

    //Misc.
    public static final ModConfigSpec.ConfigValue<Double> MARTIAL_STAMINA_PER_PUNCH;

    static {
        BUILDER.push("martial_artist");

        // Starting values for the six stats; with these defaults Dexterity and Mind start at 15,
        // Constitution and Willpower at 10, and Strength and Spirit at 5.
        BUILDER.push("default_stats");

        MARTIAL_DEFAULT_STRENGTH = BUILDER.comment("Starting Strength (default: 5)")
                .define("strength", 5d);
        MARTIAL_DEFAULT_DEXTERITY = BUILDER.comment("Starting Dexterity (default: 15)")
                .define("dexterity", 15d);
        MARTIAL_DEFAULT_CONSTITUTION = BUILDER.comment("Starting Constitution (default: 10)")
                .define("constitution", 10d);
        MARTIAL_DEFAULT_WILLPOWER = BUILDER.comment("Starting Willpower (default: 10)")
                .define("willpower", 10d);
        MARTIAL_DEFAULT_MIND = BUILDER.comment("Starting Mind (default: 15)")
                .define("mind", 15d);
        MARTIAL_DEFAULT_SPIRIT = BUILDER.comment("Starting Spirit (default: 5)")
                .define("spirit", 5d);

        BUILDER.pop();

        // Per-point gains; compared with the Saiyan spec, humans get less attack, defense, health
        // and ki potency per point but more speed and stamina.
        BUILDER.push("increase_per_stat");

        MARTIAL_ATTACK_DAMAGE_PER_STRENGTH = BUILDER.comment("The increase in Attack Damage per Strength (default: 3)")
                .define("attack_damage", 3d);
        MARTIAL_DEFENSE_PER_DEXTERITY = BUILDER.comment("The increase in Defense per Dexterity (default: 3)")
                .define("defense", 8d);
        MARTIAL_SPEED_PER_DEXTERITY = BUILDER.comment("The increase in Speed Percentage per Dexterity (default: 0.11)")
                .define("speed", 0.11d);
        MARTIAL_HEALTH_PER_CONSTITUTION = BUILDER.comment("The increase in Max Health per Constitution (default: 20)")
                .define("health", 20d);
        MARTIAL_STAMINA_PER_CONSTITUTION = BUILDER.comment("The increase in Max Stamina per Constitution (default: 15)")
                .define("stamina", 15d);
        MARTIAL_KI_POTENCY_PER_WILLPOWER = BUILDER.comment("The increase in Ki Potency per Willpower (default: 25)")
                .define("ki_potency", 25d);
        MARTIAL_KI_PER_SPIRIT = BUILDER.comment("The increase in Max Ki per Spirit (default: 50)")
                .define("ki", 50d);

        BUILDER.pop();

        // The section name is passed with its trailing dot exactly as written, so the file's
        // section is found by this string.
        BUILDER.push("misc.");
        MARTIAL_STAMINA_PER_PUNCH = BUILDER.comment("The Stamina Drained per Punch (default: 8)")
                .define("stamina_per_punch", 8d);
        BUILDER.pop();

        // Closes martial_artist, so the builder is back at the top level before build.
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
