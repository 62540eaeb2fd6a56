/*
 * Container menu behind the race selection screen; it holds no slots and records the player, their
 * level and a block position. StatsMenuButtonProcedure builds it on the server while the character
 * is not yet created.
 */
package net.talbelor.stupid_dbc.world.inventory;

import net.talbelor.stupid_dbc.init.StupidDbcModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StupidDBCRaceSelectionGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	/**
	 * Left at 0 if the menu is built without extra data.
	 */
	public int x, y, z;

	public StupidDBCRaceSelectionGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(StupidDbcModMenus.STUPID_DBC_RACE_SELECTION_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = null;
		// When a buffer is given, its first value must be a BlockPos.
		if (extraData != null) {
			pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// Returns true for any player, so distance never closes this menu.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// No slots exist, so a shift-click returns an empty stack and moves nothing.
		return ItemStack.EMPTY;
	}
}
