// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

/** A config's keys, sections, comments and defaults; its values come from a TOML file once it is loaded. */
public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private final Map<List<String>, String> sectionComments;
	private CommentedConfig config;

	private ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
		this.values = values;
		this.sectionComments = sectionComments;
	}

	public List<ConfigValue<?>> getValues() {
		return values;
	}

	public boolean isLoaded() {
		return config != null;
	}

	/** Reads the file (written with the defaults and comments when missing); a missing value or one of another type is put back to its default. */
	public void load(Path file) {
		try {
			Files.createDirectories(file.toAbsolutePath().getParent());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		// The spec loads its own file here, whereas in NeoForge the config tracker opens and
		// corrects it.
		CommentedFileConfig fileConfig = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
		fileConfig.load();
		boolean changed = false;
		for (ConfigValue<?> value : values) {
			Object current = fileConfig.get(value.path);
			// Only a missing value or one of another class is reset, with no range or validator
			// check like the real spec's correction.
			if (current == null || current.getClass() != value.defaultValue.getClass()) {
				fileConfig.set(value.path, value.defaultValue);
				changed = true;
			}
			if (value.comment != null)
				fileConfig.setComment(value.path, value.comment);
		}
		sectionComments.forEach(fileConfig::setComment);
		if (changed || !Files.exists(file))
			fileConfig.save();
		this.config = fileConfig;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
		private String comment;

		public Builder comment(String... comment) {
			this.comment = String.join("\n", comment);
			return this;
		}

		public Builder push(String path) {
			currentPath.add(path);
			if (comment != null)
				sectionComments.put(List.copyOf(currentPath), comment);
			comment = null;
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when only " + currentPath.size() + " exist");
			for (int i = 0; i < count; i++)
				currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(Arrays.asList(path.split("\\.")));
			ConfigValue<T> value = new ConfigValue<>(List.copyOf(full), defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			if (!currentPath.isEmpty())
				throw new IllegalStateException("Missing pop for " + currentPath);
			ModConfigSpec spec = new ModConfigSpec(List.copyOf(values), Map.copyOf(sectionComments));
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ModConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public List<String> getPath() {
			return path;
		}

		public T getDefault() {
			return defaultValue;
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
			// Reads the loaded config on every call, without the cached value the real ConfigValue
			// keeps.
			return spec.config.get(path);
		}
	}
}
