// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;

public interface LevelAccessor {
	boolean isClientSide();

	MinecraftServer getServer();

	Difficulty getDifficulty();

	/** The registered entry behind a key, from the registry the key names. */
	default <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> registry = Registry.byKey(ResourceKey.createRegistryKey(key.registry()));
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.registry());
		return registry.getOrThrow(key);
	}
}
