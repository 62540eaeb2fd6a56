// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.neoforged.fml.config;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP;
	}

	private final Type type;
	private final ModConfigSpec spec;
	private final ModContainer container;
	private final String fileName;

	public ModConfig(Type type, ModConfigSpec spec, ModContainer container, String fileName) {
		this.type = type;
		this.spec = spec;
		this.container = container;
		this.fileName = fileName;
	}

	public Type getType() {
		return type;
	}

	public ModConfigSpec getSpec() {
		return spec;
	}

	public ModContainer getModContainer() {
		return container;
	}

	public String getFileName() {
		return fileName;
	}
}
