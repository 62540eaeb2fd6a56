/*
 * Finalises character creation from the race and class picked on the selection screens. It marks
 * the character as created, which is what the combat handlers test, and copies race_selection and
 * class_selection into race and racial_class. For the two supported pairs, Saiyan or Human with
 * Martial Artist, it loads that pair's six default stats, schedules a full heal command and swaps
 * the open screen for the stats menu. Any other pair still becomes a created character but gets no
 * stats, heal or menu.
 */
package net.talbelor.stupid_dbc.procedures;

import io.netty.buffer.Unpooled;

import net.talbelor.stupid_dbc.StupidDbcMod;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCStatsMenuMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class ConfirmRaceSelectionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each block fetches the attachment again and calls markSyncDirty, so every field
			// change is flagged for syncing; the selection fields themselves stay as they were.
			StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
			_vars.character_created = true;
			_vars.markSyncDirty();
		}
		{
			StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
			_vars.race = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).race_selection;
			_vars.markSyncDirty();
		}
		{
			StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
			_vars.racial_class = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES).class_selection;
			_vars.markSyncDirty();
		}
		// Both tests read the values just copied, so an unknown or empty selection matches neither
		// branch.
		if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Saiyan") && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).racial_class.equals("Martial Artist")) {
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				// Defaults come from static fields on StupidDbcModVariables, shared by all
				// players, and overwrite any stat values set earlier.
				_vars.strength = StupidDbcModVariables.saiyan_martial_default_strength;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.dexterity = StupidDbcModVariables.saiyan_martial_default_dexterity;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.constitution = StupidDbcModVariables.saiyan_martial_default_constitution;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.willpower = StupidDbcModVariables.saiyan_martial_default_willpower;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.mind = StupidDbcModVariables.saiyan_martial_default_mind;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.spirit = StupidDbcModVariables.saiyan_martial_default_spirit;
				_vars.markSyncDirty();
			}
			{
				Entity _ent = entity;
				// The heal is deferred through queueServerWork with a delay of 2, so it runs after
				// this method has returned and the new stats are in place. The command source is
				// built around the player at permission level 4, so @s resolves to that player; on
				// a client level nothing runs.
				StupidDbcMod.queueServerWork(2, () -> {
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent), "stupiddbc heal all max @s");
				});
			}
			{
				// The menu is tied to the block containing x, y, z; that position is also written
				// into the buffer handed to the stats menu.
				final BlockPos _bpos = BlockPos.containing(x, y, z);
				// Closing the current container first ends the selection screen before the stats
				// menu opens in its place.
				if (entity instanceof Player _player)
					_player.closeContainer();
				if (entity instanceof ServerPlayer _ent)
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("StupidDBCStatsMenu");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// Each opening gets a fresh buffer holding only the block position,
							// passed to the menu as its extra data.
							return new StupidDBCStatsMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
			}
		} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).race.equals("Human") && (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).racial_class.equals("Martial Artist")) {
			{
				// Same steps as the Saiyan branch with the human defaults; a change to the heal or
				// menu steps must be made in both branches.
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.strength = StupidDbcModVariables.human_martial_default_strength;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.dexterity = StupidDbcModVariables.human_martial_default_dexterity;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.constitution = StupidDbcModVariables.human_martial_default_constitution;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.willpower = StupidDbcModVariables.human_martial_default_willpower;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.mind = StupidDbcModVariables.human_martial_default_mind;
				_vars.markSyncDirty();
			}
			{
				StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
				_vars.spirit = StupidDbcModVariables.human_martial_default_spirit;
				_vars.markSyncDirty();
			}
			{
				Entity _ent = entity;
				StupidDbcMod.queueServerWork(2, () -> {
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent), "stupiddbc heal all max @s");
				});
			}
			{
				final BlockPos _bpos = BlockPos.containing(x, y, z);
				if (entity instanceof Player _player)
					_player.closeContainer();
				if (entity instanceof ServerPlayer _ent)
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("StupidDBCStatsMenu");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new StupidDBCStatsMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
			}
		}
	}
}
