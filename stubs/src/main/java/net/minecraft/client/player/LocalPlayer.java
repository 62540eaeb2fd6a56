// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** The client's own copy of its player. */
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** Closes the client's menu and tells the server, which closes its own. */
	@Override
	public void closeContainer() {
		super.closeContainer();
		net.minecraft.server.level.ServerPlayer server = net.minecraft.client.Minecraft.getInstance().getServerPlayer();
		if (server != null)
			server.getServer().execute(() -> server.containerMenu = null);
	}
}
