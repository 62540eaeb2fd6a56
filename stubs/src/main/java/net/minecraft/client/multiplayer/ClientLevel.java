// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceLocation dimension) {
		super(dimension);
	}

	public boolean isClientSide() {
		return true;
	}

	public MinecraftServer getServer() {
		return null;
	}
}
