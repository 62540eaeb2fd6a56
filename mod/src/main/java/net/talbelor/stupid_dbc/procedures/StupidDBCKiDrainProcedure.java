/*
 * Works out a player's ki drain from their form and current technique, stores it in the entity's
 * PLAYER_VARIABLES attachment, and returns the stored value. Drain is only recomputed while the
 * form is "Base": technique "None" clears it to zero, and each Kaioken level from x2 to x100 takes
 * its own drain constant from the StupidDbcModVariables globals. The global kaioken_ki_drain flag
 * switches Kaioken drain on. The global kaioken_strain flag decides whether that constant is
 * scaled by the player's own kaioken_strain_player value. Every write is followed by markSyncDirty
 * on the same variables object.
 */
package net.talbelor.stupid_dbc.procedures;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

public class StupidDBCKiDrainProcedure {
	/**
	 * Returns 0 for a null entity. Otherwise it returns player_ki_drain as it stands after any
	 * update below, so a caller gets the previously stored value whenever no branch matches. That
	 * happens in any form other than "Base", or with a technique name that is neither "None" nor
	 * one of the listed Kaioken strings.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).form.equals("Base")) {
			// The clearing happens before the Kaioken checks, and "None" matches none of them, so
			// a Base-form player with no technique always ends at 0 regardless of the two global
			// flags.
			if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("None")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.player_ki_drain = 0;
					// markSyncDirty is called on the same object that was just written, after the
					// write, so the flag covers the new value.
					_vars.markSyncDirty();
				}
			}
			// When kaioken_ki_drain is false, a Kaioken technique leaves player_ki_drain
			// untouched, so whatever drain was stored earlier is what gets returned.
			if (StupidDbcModVariables.kaioken_ki_drain) {
				// Without strain the drain is the flat per-level constant; for example, "Kaioken
				// x5" sets player_ki_drain to kaioken_x5_ki_drain as it is.
				if (!StupidDbcModVariables.kaioken_strain) {
					// The technique string must match exactly, case and spacing included. The
					// chain stops at the first match, and a string other than x2, x3, x4, x5, x10,
					// x20, x50 or x100 sets nothing.
					if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x2")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x2_ki_drain;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x3")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x3_ki_drain;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x4")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x4_ki_drain;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x5")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x5_ki_drain;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x10")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x10_ki_drain;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x20")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x20_ki_drain;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x50")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x50_ki_drain;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x100")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = StupidDbcModVariables.kaioken_x100_ki_drain;
							_vars.markSyncDirty();
						}
					}
				} else if (StupidDbcModVariables.kaioken_strain) {
					// With strain on, each level multiplies its constant by the player's
					// kaioken_strain_player, read at the moment of the write. With
					// kaioken_x3_ki_drain at 2 and a strain of 1.5, "Kaioken x3" stores 3.0; a
					// strain of 0 stores 0.
					if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x2")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x2_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x3")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x3_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x4")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x4_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x5")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x5_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x10")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x10_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x20")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x20_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x50")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x50_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).current_technique.equals("Kaioken x100")) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.player_ki_drain = (StupidDbcModVariables.kaioken_x100_ki_drain * (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).kaioken_strain_player);
							_vars.markSyncDirty();
						}
					}
				}
			}
		}
		// The value is read back from the attachment rather than from a local, so the result is
		// the same whichever branch, if any, wrote it.
		return (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).player_ki_drain;
	}
}
