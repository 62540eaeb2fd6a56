/*
 * Holds the Saiyan martial artist's starting stats, per-stat gains and stamina drain per punch as
 * a separate NeoForge config spec. The static initializer opens martial_artist, then fills
 * default_stats, increase_per_stat and misc. in turn, keeping each value's handle in a static
 * field. The spec is built once every section is popped. Keys mirror the human spec exactly, and
 * each class uses its own builder, so identical paths in the two never collide.
 */
package net.talbelor.stupid_dbc.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class StupidDBCSaiyanConfigConfiguration {
    /**
     * Its own builder instance, so the identical key paths used by the human spec cannot land in
     * this spec.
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

        // Starting stats here equal the human defaults: 5, 15, 10, 10, 15 and 5, in declaration
        // order.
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

        // Gains per stat point; against the human spec a Saiyan gets more attack, defense, health
        // and ki potency per point, and less speed and stamina.
        BUILDER.push("increase_per_stat");

        MARTIAL_ATTACK_DAMAGE_PER_STRENGTH = BUILDER.comment("The increase in Attack Damage per Strength (default: 4)")
                .define("attack_damage", 4d);
        MARTIAL_DEFENSE_PER_DEXTERITY = BUILDER.comment("The increase in Defense per Dexterity (default: 10)")
                .define("defense", 10d);
        MARTIAL_SPEED_PER_DEXTERITY = BUILDER.comment("The increase in Speed Percentage per Dexterity (default: 0.1)")
                .define("speed", 0.1d);
        MARTIAL_HEALTH_PER_CONSTITUTION = BUILDER.comment("The increase in Max Health per Constitution (default: 25)")
                .define("health", 25d);
        MARTIAL_STAMINA_PER_CONSTITUTION = BUILDER.comment("The increase in Max Stamina per Constitution (default: 12)")
                .define("stamina", 12d);
        MARTIAL_KI_POTENCY_PER_WILLPOWER = BUILDER.comment("The increase in Ki Potency per Willpower (default: 30)")
                .define("ki_potency", 30d);
        MARTIAL_KI_PER_SPIRIT = BUILDER.comment("The increase in Max Ki per Spirit (default: 50)")
                .define("ki", 50d);

        BUILDER.pop();

        // Same misc. section name, trailing dot included, as the human spec.
        BUILDER.push("misc.");
        // Ten per punch here against the human spec's eight.
        MARTIAL_STAMINA_PER_PUNCH = BUILDER.comment("The Stamina Drained per Punch (default: 10)")
                .define("stamina_per_punch", 10d);
        BUILDER.pop();

        // Closes martial_artist; build runs only after this, once the builder is back at the top
        // level.
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
