// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceLocation dimension) {
		super(dimension);
		this.server = server;
	}

	public boolean isClientSide() {
		return false;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public net.minecraft.world.Difficulty getDifficulty() {
		return server.getWorldData().getDifficulty();
	}
}
