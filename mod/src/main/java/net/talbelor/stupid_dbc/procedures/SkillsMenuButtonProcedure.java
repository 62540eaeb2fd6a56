/*
 * Opens the skills menu for an entity that is a server-side player, at the block containing the
 * given coordinates. SkillScrubberProcedure runs first, before any container is closed or the menu
 * is built. That order means the menu sees the updated slots. The position is written into the
 * buffer read by StupidDBCSkillsMenu and is also passed to openMenu.
 */
package net.talbelor.stupid_dbc.procedures;

import io.netty.buffer.Unpooled;

import net.talbelor.stupid_dbc.world.inventory.StupidDBCSkillsMenu;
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

public class SkillsMenuButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the scrubber runs, so no slots change.
		if (entity == null)
			return;
		// The slots are refilled from SkillsList each time the menu opens.
		SkillScrubberProcedure.execute(entity);
		{
			// Flooring coordinates: (3.7, 64.0, -2.2) becomes (3, 64, -3).
			final BlockPos _bpos = BlockPos.containing(x, y, z);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Non-server players and non-player entities still had the scrubber applied above but
			// get no menu.
			if (entity instanceof ServerPlayer _ent)
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("StupidDBCSkills");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The server-side menu gets a fresh buffer holding only the position, the
						// one value its constructor reads.
						return new StupidDBCSkillsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
		}
	}
}
