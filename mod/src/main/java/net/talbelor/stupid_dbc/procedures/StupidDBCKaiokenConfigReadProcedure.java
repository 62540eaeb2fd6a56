/*
 * Each configuration entry is read through its own get call and stored unchanged in the matching
 * field of the shared variables class, group by group. No line does arithmetic or checks, and no
 * line reads a field that another line wrote. Only the eight tiers named in the groups are
 * handled. The class keeps no state of its own: everything it touches lives in the configuration
 * class it reads and the variables class it writes. Because the groups do not depend on each
 * other, their order changes only what a reader sees while the call is still running, not the
 * final values.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.configuration.StupidDBCKaiokenConfigConfiguration;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;

/**
 * Copies every Kaioken setting from the configuration into static fields of StupidDbcModVariables,
 * where other code reads them. Those fields hold the values from the last call, so a changed
 * configuration value takes effect only after execute runs again.
 */
public class StupidDBCKaiokenConfigReadProcedure {
	/**
	 * Every assignment is unconditional, so each call overwrites all the listed fields. With an
	 * unchanged configuration, a second call leaves the same state as the first.
	 */
	public static void execute() {

		// These four are single settings shared by all tiers. The groups below hold one value per
		// tier.
		StupidDbcModVariables.kaioken_strain = StupidDBCKaiokenConfigConfiguration.KAIOKEN_STRAIN.get();
		// kaioken_ki_drain differs from kaioken_x2_ki_drain and the other per-tier ki drain fields
		// only in the tier part of the name, so a search for ki_drain finds both kinds.
		StupidDbcModVariables.kaioken_ki_drain = StupidDBCKaiokenConfigConfiguration.KAIOKEN_KI_DRAIN.get();
		// No field in this method is computed from another, so this flag is stored as read and is
		// combined with no drain value here. Any effect it has comes from code that reads
		// kaioken_multiply_ki_drain later.
		StupidDbcModVariables.kaioken_multiply_ki_drain = StupidDBCKaiokenConfigConfiguration.KAIOKEN_MULTIPLY_KI_DRAIN.get();
		// The x50 values in every group below are copied whether or not this flag is set.
		StupidDbcModVariables.kaioken_x50_exist = StupidDBCKaiokenConfigConfiguration.KAIOKEN_X50_EXIST.get();

		// Every group lists the tiers in the same order: x2, x3, x4, x5, x10, x20, x50, x100. A
		// new tier needs a line in each group, or its field keeps whatever value it held before.
		StupidDbcModVariables.kaioken_x2_tp_cost = StupidDBCKaiokenConfigConfiguration.X2_TP_COST.get();
		// Each line pairs a field with the entry of the same tier; for x3 that is
		// kaioken_x3_tp_cost from X3_TP_COST. The compiler accepts a line that pairs different
		// tiers, so check the tier in both names when editing.
		StupidDbcModVariables.kaioken_x3_tp_cost = StupidDBCKaiokenConfigConfiguration.X3_TP_COST.get();
		StupidDbcModVariables.kaioken_x4_tp_cost = StupidDBCKaiokenConfigConfiguration.X4_TP_COST.get();
		StupidDbcModVariables.kaioken_x5_tp_cost = StupidDBCKaiokenConfigConfiguration.X5_TP_COST.get();
		StupidDbcModVariables.kaioken_x10_tp_cost = StupidDBCKaiokenConfigConfiguration.X10_TP_COST.get();
		StupidDbcModVariables.kaioken_x20_tp_cost = StupidDBCKaiokenConfigConfiguration.X20_TP_COST.get();
		StupidDbcModVariables.kaioken_x50_tp_cost = StupidDBCKaiokenConfigConfiguration.X50_TP_COST.get();
		// x100 is the last tier in every group. A higher tier would need its own entries in the
		// configuration class and its own fields in the variables class, as well as a line here.
		StupidDbcModVariables.kaioken_x100_tp_cost = StupidDBCKaiokenConfigConfiguration.X100_TP_COST.get();

		// Mind cost fields share the kaioken_xN_ prefix with the tp cost fields above, and the
		// tier is the only part that changes from line to line.
		StupidDbcModVariables.kaioken_x2_mind_cost = StupidDBCKaiokenConfigConfiguration.X2_MIND_COST.get();
		StupidDbcModVariables.kaioken_x3_mind_cost = StupidDBCKaiokenConfigConfiguration.X3_MIND_COST.get();
		StupidDbcModVariables.kaioken_x4_mind_cost = StupidDBCKaiokenConfigConfiguration.X4_MIND_COST.get();
		StupidDbcModVariables.kaioken_x5_mind_cost = StupidDBCKaiokenConfigConfiguration.X5_MIND_COST.get();
		StupidDbcModVariables.kaioken_x10_mind_cost = StupidDBCKaiokenConfigConfiguration.X10_MIND_COST.get();
		StupidDbcModVariables.kaioken_x20_mind_cost = StupidDBCKaiokenConfigConfiguration.X20_MIND_COST.get();
		StupidDbcModVariables.kaioken_x50_mind_cost = StupidDBCKaiokenConfigConfiguration.X50_MIND_COST.get();
		StupidDbcModVariables.kaioken_x100_mind_cost = StupidDBCKaiokenConfigConfiguration.X100_MIND_COST.get();

		// The flat_multi fields read the plain MULTIPLIER entries. The mastered_multiplier fields
		// at the end read the separate MAX_MULTIPLIER entries, so each tier has two independent
		// multipliers.
		StupidDbcModVariables.kaioken_x2_flat_multi = StupidDBCKaiokenConfigConfiguration.X2_MULTIPLIER.get();
		// Here the field ends in flat_multi while the entry ends in MULTIPLIER, so searching by
		// one name does not find the other.
		StupidDbcModVariables.kaioken_x3_flat_multi = StupidDBCKaiokenConfigConfiguration.X3_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x4_flat_multi = StupidDBCKaiokenConfigConfiguration.X4_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x5_flat_multi = StupidDBCKaiokenConfigConfiguration.X5_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x10_flat_multi = StupidDBCKaiokenConfigConfiguration.X10_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x20_flat_multi = StupidDBCKaiokenConfigConfiguration.X20_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x50_flat_multi = StupidDBCKaiokenConfigConfiguration.X50_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x100_flat_multi = StupidDBCKaiokenConfigConfiguration.X100_MULTIPLIER.get();

		// Start multipliers follow the same x2 to x100 order, with fields ending in start_multi
		// and entries ending in START_MULTIPLIER.
		StupidDbcModVariables.kaioken_x2_start_multi = StupidDBCKaiokenConfigConfiguration.X2_START_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x3_start_multi = StupidDBCKaiokenConfigConfiguration.X3_START_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x4_start_multi = StupidDBCKaiokenConfigConfiguration.X4_START_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x5_start_multi = StupidDBCKaiokenConfigConfiguration.X5_START_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x10_start_multi = StupidDBCKaiokenConfigConfiguration.X10_START_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x20_start_multi = StupidDBCKaiokenConfigConfiguration.X20_START_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x50_start_multi = StupidDBCKaiokenConfigConfiguration.X50_START_MULTIPLIER.get();
		StupidDbcModVariables.kaioken_x100_start_multi = StupidDBCKaiokenConfigConfiguration.X100_START_MULTIPLIER.get();
		// Unlike the eight lines above it, this is a single value for all tiers.
		StupidDbcModVariables.kaioken_strain_multi = StupidDBCKaiokenConfigConfiguration.STRAIN_MULTIPLIER.get();

		// These are the base drains per tier. The mastered drains further down are read from their
		// own entries and do not replace these fields.
		StupidDbcModVariables.kaioken_x2_hp_drain = StupidDBCKaiokenConfigConfiguration.X2_HP_DRAIN.get();
		StupidDbcModVariables.kaioken_x3_hp_drain = StupidDBCKaiokenConfigConfiguration.X3_HP_DRAIN.get();
		StupidDbcModVariables.kaioken_x4_hp_drain = StupidDBCKaiokenConfigConfiguration.X4_HP_DRAIN.get();
		StupidDbcModVariables.kaioken_x5_hp_drain = StupidDBCKaiokenConfigConfiguration.X5_HP_DRAIN.get();
		StupidDbcModVariables.kaioken_x10_hp_drain = StupidDBCKaiokenConfigConfiguration.X10_HP_DRAIN.get();
		StupidDbcModVariables.kaioken_x20_hp_drain = StupidDBCKaiokenConfigConfiguration.X20_HP_DRAIN.get();
		StupidDbcModVariables.kaioken_x50_hp_drain = StupidDBCKaiokenConfigConfiguration.X50_HP_DRAIN.get();
		StupidDbcModVariables.kaioken_x100_hp_drain = StupidDBCKaiokenConfigConfiguration.X100_HP_DRAIN.get();

		// These per-tier ki drain fields are written after the shared kaioken_ki_drain near the
		// top. Since no line reads a field, the order of these writes has no effect on the stored
		// values.
		StupidDbcModVariables.kaioken_x2_ki_drain = StupidDBCKaiokenConfigConfiguration.X2_KI_DRAIN.get();
		StupidDbcModVariables.kaioken_x3_ki_drain = StupidDBCKaiokenConfigConfiguration.X3_KI_DRAIN.get();
		StupidDbcModVariables.kaioken_x4_ki_drain = StupidDBCKaiokenConfigConfiguration.X4_KI_DRAIN.get();
		StupidDbcModVariables.kaioken_x5_ki_drain = StupidDBCKaiokenConfigConfiguration.X5_KI_DRAIN.get();
		StupidDbcModVariables.kaioken_x10_ki_drain = StupidDBCKaiokenConfigConfiguration.X10_KI_DRAIN.get();
		StupidDbcModVariables.kaioken_x20_ki_drain = StupidDBCKaiokenConfigConfiguration.X20_KI_DRAIN.get();
		StupidDbcModVariables.kaioken_x50_ki_drain = StupidDBCKaiokenConfigConfiguration.X50_KI_DRAIN.get();
		StupidDbcModVariables.kaioken_x100_ki_drain = StupidDBCKaiokenConfigConfiguration.X100_KI_DRAIN.get();

		// The max_mastery and mastery_gain fields drop the kaioken_ prefix and begin with the
		// tier. For example, x2_max_mastery belongs to the same tier as kaioken_x2_tp_cost.
		StupidDbcModVariables.x2_max_mastery = StupidDBCKaiokenConfigConfiguration.X2_MAX_MASTERY.get();
		StupidDbcModVariables.x3_max_mastery = StupidDBCKaiokenConfigConfiguration.X3_MAX_MASTERY.get();
		StupidDbcModVariables.x4_max_mastery = StupidDBCKaiokenConfigConfiguration.X4_MAX_MASTERY.get();
		StupidDbcModVariables.x5_max_mastery = StupidDBCKaiokenConfigConfiguration.X5_MAX_MASTERY.get();
		StupidDbcModVariables.x10_max_mastery = StupidDBCKaiokenConfigConfiguration.X10_MAX_MASTERY.get();
		StupidDbcModVariables.x20_max_mastery = StupidDBCKaiokenConfigConfiguration.X20_MAX_MASTERY.get();
		StupidDbcModVariables.x50_max_mastery = StupidDBCKaiokenConfigConfiguration.X50_MAX_MASTERY.get();
		StupidDbcModVariables.x100_max_mastery = StupidDBCKaiokenConfigConfiguration.X100_MAX_MASTERY.get();

		// Mastery gain has three sources, each with its own rate per tier: idle here, then per
		// punch, then on hit.
		StupidDbcModVariables.x2_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X2_MASTERY_IDLE.get();
		// Idle entries end in MASTERY_IDLE, while the fields they fill end in mastery_gain_idle.
		StupidDbcModVariables.x3_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X3_MASTERY_IDLE.get();
		StupidDbcModVariables.x4_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X4_MASTERY_IDLE.get();
		StupidDbcModVariables.x5_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X5_MASTERY_IDLE.get();
		StupidDbcModVariables.x10_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X10_MASTERY_IDLE.get();
		StupidDbcModVariables.x20_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X20_MASTERY_IDLE.get();
		StupidDbcModVariables.x50_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X50_MASTERY_IDLE.get();
		StupidDbcModVariables.x100_mastery_gain_idle = StupidDBCKaiokenConfigConfiguration.X100_MASTERY_IDLE.get();

		// Per-punch entries end in MASTERY_PER_PUNCH and fill fields ending in
		// mastery_gain_per_punch, one line per tier.
		StupidDbcModVariables.x2_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X2_MASTERY_PER_PUNCH.get();
		StupidDbcModVariables.x3_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X3_MASTERY_PER_PUNCH.get();
		StupidDbcModVariables.x4_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X4_MASTERY_PER_PUNCH.get();
		StupidDbcModVariables.x5_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X5_MASTERY_PER_PUNCH.get();
		StupidDbcModVariables.x10_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X10_MASTERY_PER_PUNCH.get();
		StupidDbcModVariables.x20_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X20_MASTERY_PER_PUNCH.get();
		StupidDbcModVariables.x50_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X50_MASTERY_PER_PUNCH.get();
		StupidDbcModVariables.x100_mastery_gain_per_punch = StupidDBCKaiokenConfigConfiguration.X100_MASTERY_PER_PUNCH.get();

		// On-hit entries end in MASTERY_ON_HIT and fill fields ending in mastery_gain_on_hit.
		StupidDbcModVariables.x2_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X2_MASTERY_ON_HIT.get();
		StupidDbcModVariables.x3_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X3_MASTERY_ON_HIT.get();
		StupidDbcModVariables.x4_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X4_MASTERY_ON_HIT.get();
		StupidDbcModVariables.x5_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X5_MASTERY_ON_HIT.get();
		StupidDbcModVariables.x10_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X10_MASTERY_ON_HIT.get();
		StupidDbcModVariables.x20_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X20_MASTERY_ON_HIT.get();
		StupidDbcModVariables.x50_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X50_MASTERY_ON_HIT.get();
		StupidDbcModVariables.x100_mastery_gain_on_hit = StupidDBCKaiokenConfigConfiguration.X100_MASTERY_ON_HIT.get();

		// These lines read the same MAX_MASTERY entries as the earlier max_mastery group, so when
		// the call ends each field holds the value returned by this later read.
		StupidDbcModVariables.x2_max_mastery = StupidDBCKaiokenConfigConfiguration.X2_MAX_MASTERY.get();
		StupidDbcModVariables.x3_max_mastery = StupidDBCKaiokenConfigConfiguration.X3_MAX_MASTERY.get();
		StupidDbcModVariables.x4_max_mastery = StupidDBCKaiokenConfigConfiguration.X4_MAX_MASTERY.get();
		StupidDbcModVariables.x5_max_mastery = StupidDBCKaiokenConfigConfiguration.X5_MAX_MASTERY.get();
		StupidDbcModVariables.x10_max_mastery = StupidDBCKaiokenConfigConfiguration.X10_MAX_MASTERY.get();
		StupidDbcModVariables.x20_max_mastery = StupidDBCKaiokenConfigConfiguration.X20_MAX_MASTERY.get();
		StupidDbcModVariables.x50_max_mastery = StupidDBCKaiokenConfigConfiguration.X50_MAX_MASTERY.get();
		StupidDbcModVariables.x100_max_mastery = StupidDBCKaiokenConfigConfiguration.X100_MAX_MASTERY.get();

		// Each mastered HP drain field reads the MASTERED_HP entry of the same tier.
		StupidDbcModVariables.x2_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X2_MASTERED_HP.get();
		StupidDbcModVariables.x3_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X3_MASTERED_HP.get();
		StupidDbcModVariables.x4_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X4_MASTERED_HP.get();
		StupidDbcModVariables.x5_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X5_MASTERED_HP.get();
		StupidDbcModVariables.x10_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X10_MASTERED_HP.get();
		StupidDbcModVariables.x20_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X20_MASTERED_HP.get();
		StupidDbcModVariables.x50_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X50_MASTERED_HP.get();
		// If any get call throws, the method stops at that line. Fields assigned before it keep
		// their new values, and fields after it keep whatever they held before the call.
		StupidDbcModVariables.x100_mastered_hp_drain = StupidDBCKaiokenConfigConfiguration.X100_MASTERED_HP.get();

		// Mastered ki fields read the MASTERED_KI entries and sit beside the kaioken_xN_ki_drain
		// fields rather than over them. After the call, x2 has three ki drain values in the shared
		// class: kaioken_ki_drain, kaioken_x2_ki_drain and x2_mastered_ki_drain.
		StupidDbcModVariables.x2_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X2_MASTERED_KI.get();
		StupidDbcModVariables.x3_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X3_MASTERED_KI.get();
		StupidDbcModVariables.x4_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X4_MASTERED_KI.get();
		StupidDbcModVariables.x5_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X5_MASTERED_KI.get();
		StupidDbcModVariables.x10_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X10_MASTERED_KI.get();
		StupidDbcModVariables.x20_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X20_MASTERED_KI.get();
		StupidDbcModVariables.x50_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X50_MASTERED_KI.get();
		StupidDbcModVariables.x100_mastered_ki_drain = StupidDBCKaiokenConfigConfiguration.X100_MASTERED_KI.get();

		// These are separate from the flat_multi fields above, so changing one entry in the
		// configuration leaves the other field untouched.
		StupidDbcModVariables.x2_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X2_MAX_MULTIPLIER.get();
		// With this group done, each tier has three multiplier fields of its own, flat_multi,
		// start_multi and mastered_multiplier, plus the shared kaioken_strain_multi.
		StupidDbcModVariables.x3_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X3_MAX_MULTIPLIER.get();
		StupidDbcModVariables.x4_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X4_MAX_MULTIPLIER.get();
		StupidDbcModVariables.x5_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X5_MAX_MULTIPLIER.get();
		StupidDbcModVariables.x10_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X10_MAX_MULTIPLIER.get();
		StupidDbcModVariables.x20_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X20_MAX_MULTIPLIER.get();
		StupidDbcModVariables.x50_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X50_MAX_MULTIPLIER.get();
		// This is the last write, so all groups hold values from the same call only after execute
		// returns. A reader running while the call is part way through can see new values in
		// earlier groups and old values in later ones.
		StupidDbcModVariables.x100_mastered_multiplier = StupidDBCKaiokenConfigConfiguration.X100_MAX_MULTIPLIER.get();
	}
}
