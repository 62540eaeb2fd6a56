// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.core;

/** Every registry the host has filled. */
public class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
}
