/*
 * Opens one of two menus for an entity that is a server-side player, and the character_created
 * flag in the player's variables picks which one. The flag is read once, before any container is
 * closed. Both branches build the position the same way and close the open container first. Each
 * branch then opens its menu with the position in the extra-data buffer. The flag is not changed
 * here; it only selects the branch.
 */
package net.talbelor.stupid_dbc.procedures;

import io.netty.buffer.Unpooled;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCRaceSelectionGUIMenu;
import net.talbelor.stupid_dbc.world.inventory.StupidDBCStatsMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

/**
 * Opens the race selection until the character is created, and the stats menu after that.
 */
public class StatsMenuButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A player whose character_created is false always lands in race selection, however many
		// times the key or button is used.
		if (!(entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).character_created) {
			{
				// This position is used only by the race selection menu; the other branch computes
				// its own identical one.
				final BlockPos _bpos = BlockPos.containing(x, y, z);
				if (entity instanceof Player _player)
					_player.closeContainer();
				// Only a ServerPlayer opens a menu; on the client this whole branch does nothing
				// after closing the container.
				if (entity instanceof ServerPlayer _ent)
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("StupidDBCRaceSelectionGUI");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The buffer carries just the block position, matching what
							// StupidDBCRaceSelectionGUIMenu reads.
							return new StupidDBCRaceSelectionGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
			}
		} else {
			{
				// Same flooring as the other branch: (0.5, 70.2, 8.9) becomes (0, 70, 8).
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
							// The stats menu reads the same single BlockPos from its buffer as the
							// race selection menu does.
							return new StupidDBCStatsMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
			}
		}
	}
}
