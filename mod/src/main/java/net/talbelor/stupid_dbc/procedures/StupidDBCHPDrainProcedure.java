/*
 * Works out how much health the current Kaioken technique drains, stores it in the player's
 * variables and returns the stored value. Only the Base form is handled; for any other form the
 * stored player_hp_drain is returned as it was. With the global kaioken_strain flag off, the drain
 * is the configured amount for the technique. With it on, that amount is scaled by the player's
 * kaioken_strain_player minus one and held at zero or above. Each write is followed by
 * markSyncDirty.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCHPDrainProcedure {
	/**
	 * Returns the drain currently held in the attachment, and a null entity yields 0 without
	 * touching any state. A technique outside the eight Kaioken names keeps whatever drain was
	 * stored before.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Form names are matched exactly and case-sensitively. Any form but "Base" skips every
		// update below, so a drain set earlier stays in force.
		if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).form.equals("Base")) {
			// This is a separate if, not part of the chain below. "None" matches none of the
			// Kaioken names there, so its drain stays 0 in both strain modes.
			if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("None")) {
				{
					var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.player_hp_drain = 0;
					_vars.markSyncDirty();
				}
			}
			// When strain is off, the drain is the fixed configured amount for the current
			// technique, independent of kaioken_strain_player.
			if (StupidDbcModVariables.kaioken_strain == false) {
				// These exact strings must agree with the names written by the technique-stepping
				// procedure, or the drain is never updated for that technique.
				if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x2")) {
					{
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x2_hp_drain;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x3")) {
					{
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x3_hp_drain;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x4")) {
					{
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x4_hp_drain;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x5")) {
					{
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x5_hp_drain;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x10")) {
					{
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x10_hp_drain;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x20")) {
					{
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x20_hp_drain;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x50")) {
					{
						// In fixed mode the configured amount is stored as it is, with no
						// clamping; only the strain branch below keeps results at zero or above.
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x50_hp_drain;
						_vars.markSyncDirty();
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x100")) {
					{
						var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.player_hp_drain = StupidDbcModVariables.kaioken_x100_hp_drain;
						_vars.markSyncDirty();
					}
				}
			} else if (StupidDbcModVariables.kaioken_strain == true) {
				// When strain is on, every technique uses the same rule: drain = configured amount
				// × (kaioken_strain_player − 1), and a negative result is stored as 0.
				if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x2")) {
					// Worked example: a configured drain of 2 with kaioken_strain_player 4 gives 2
					// × 3 = 6. A kaioken_strain_player of 1 gives 0, so there is no drain at that
					// value. A kaioken_strain_player of 0 gives −2, which fails this test and goes
					// to the branch that stores 0.
					if (StupidDbcModVariables.kaioken_x2_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x2_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x2_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							// The product is negative when kaioken_strain_player is below 1 with a
							// positive configured amount, or when the configured amount is
							// negative with strain above 1. Either way, 0 is stored instead.
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x3")) {
					// This is the same computation as the x2 case, using the x3 configured amount.
					if (StupidDbcModVariables.kaioken_x3_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x3_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x3_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x4")) {
					if (StupidDbcModVariables.kaioken_x4_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x4_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x4_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x5")) {
					if (StupidDbcModVariables.kaioken_x5_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x5_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x5_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x10")) {
					// The larger multipliers follow the identical formula, and only the configured
					// amount differs. Changing the strain rule therefore means changing every
					// branch in the same way.
					if (StupidDbcModVariables.kaioken_x10_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x10_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x10_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x20")) {
					if (StupidDbcModVariables.kaioken_x20_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x20_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x20_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x50")) {
					// This branch does not check kaioken_x50_exist; it depends only on the
					// technique string already held.
					if (StupidDbcModVariables.kaioken_x50_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x50_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x50_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				} else if (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).current_technique.equals("Kaioken x100")) {
					// x100 is the last name checked. In strain mode, a technique string not listed
					// here leaves player_hp_drain unchanged.
					if (StupidDbcModVariables.kaioken_x100_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) >= 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = StupidDbcModVariables.kaioken_x100_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1);
							_vars.markSyncDirty();
						}
					} else if (StupidDbcModVariables.kaioken_x100_hp_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).kaioken_strain_player - 1) < 0) {
						{
							var _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_hp_drain = 0;
							_vars.markSyncDirty();
						}
					}
				}
			}
		}
		// The value is read back from the attachment rather than held in a local variable. The
		// result is therefore the same whether a branch above wrote it or it was left over from an
		// earlier call.
		return entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).player_hp_drain;
	}
}
