// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
	interface RegistryLookup<T> extends HolderLookup<T> {
	}

	interface Provider {
		default <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
			@SuppressWarnings("unchecked")
			Registry<T> registry = (Registry<T>) Registry.byKey((ResourceKey) key);
			if (registry == null)
				throw new IllegalStateException("Missing registry: " + key.location());
			return registry;
		}
	}
}
