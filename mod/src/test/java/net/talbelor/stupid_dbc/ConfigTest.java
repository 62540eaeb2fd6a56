/*
 * Tests the mod's four config files. The first test checks that each is written on disk with its
 * defaults and that the reader procedures have copied values into StupidDbcModVariables. The
 * second edits three files, reloads their specs and reruns the readers to see the new values. Its
 * finally block restores the original text, reloads and reruns the readers, so later tests see the
 * defaults again.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Loader;
import java.nio.file.Files;
import java.nio.file.Path;
import net.neoforged.fml.config.ModConfig;
import net.talbelor.stupid_dbc.configuration.StupidDBCSaiyanConfigConfiguration;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.talbelor.stupid_dbc.procedures.GeneralConfigReaderProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCKaiokenConfigReadProcedure;
import net.talbelor.stupid_dbc.procedures.StupidDBCSaiyanConfigReaderProcedure;
import org.junit.jupiter.api.Test;

class ConfigTest {
	/**
	 * Throws if no registered config has this file name; a match resolves to the name under the
	 * game directory's config folder.
	 */
	private static Path file(String name) {
		return Loader.container().getConfigs().stream().filter(c -> c.getFileName().equals(name)).findFirst().map(c -> TestHost.gameDir().resolve("config").resolve(name)).orElseThrow();
	}

	@Test
	void theFourFilesAreWrittenWithTheirDefaultsAndTheReadersCopyThem() throws Exception {
		TestHost.console();
		assertEquals(4, Loader.container().getConfigs().size());
		for (ModConfig config : Loader.container().getConfigs())
			assertTrue(Files.isRegularFile(file(config.getFileName())), config.getFileName());
		// Keys are checked in the written form, such as "tp_gain/_punch".
		assertTrue(Files.readString(file("Stupid DBC Common Config.toml")).contains("\"tp_gain/_punch\" = 3.0"));
		assertEquals(3.0, StupidDbcModVariables.tp_gain_per_punch);
		assertEquals(StupidDBCSaiyanConfigConfiguration.MARTIAL_DEFAULT_STRENGTH.get(), StupidDbcModVariables.saiyan_martial_default_strength);
		assertEquals(60.0, StupidDbcModVariables.player_refresh_rate);
	}

	@Test
	void anEditedValueIsReadBackByItsReader() throws Exception {
		TestHost.console();
		Path common = file("Stupid DBC Common Config.toml");
		Path saiyan = file("Stupid DBC Saiyan Config.toml");
		Path kaioken = file("Stupid DBC - Kaioken Config.toml");
		// The original text of all three files is saved so the finally block can write it back.
		String commonBefore = Files.readString(common), saiyanBefore = Files.readString(saiyan), kaiokenBefore = Files.readString(kaioken);
		try {
			Files.writeString(common, commonBefore.replace("\"tp_gain/_punch\" = 3.0", "\"tp_gain/_punch\" = 7.5"));
			// replaceFirst changes only the first strength = 5.0, which the test expects to be
			// saiyan_martial_default_strength.
			Files.writeString(saiyan, saiyanBefore.replaceFirst("strength = 5.0", "strength = 12.0"));
			Files.writeString(kaioken, kaiokenBefore.replaceFirst("\"min/_max_ki_drain\" = 0.2", "\"min/_max_ki_drain\" = 0.7"));
			// Reloading fills the specs from disk; the statics change only when the reader
			// procedures run afterward.
			reload("Stupid DBC Common Config.toml");
			reload("Stupid DBC Saiyan Config.toml");
			reload("Stupid DBC - Kaioken Config.toml");
			GeneralConfigReaderProcedure.execute();
			StupidDBCSaiyanConfigReaderProcedure.execute();
			StupidDBCKaiokenConfigReadProcedure.execute();
			assertEquals(7.5, StupidDbcModVariables.tp_gain_per_punch);
			assertEquals(12.0, StupidDbcModVariables.saiyan_martial_default_strength);
			// Only the ki drain line was edited, so the matching hp drain stays 0.2.
			assertEquals(0.7, StupidDbcModVariables.x2_mastered_ki_drain);
			assertEquals(0.2, StupidDbcModVariables.x2_mastered_hp_drain);
		} finally {
			Files.writeString(common, commonBefore);
			Files.writeString(saiyan, saiyanBefore);
			Files.writeString(kaioken, kaiokenBefore);
			reload("Stupid DBC Common Config.toml");
			reload("Stupid DBC Saiyan Config.toml");
			reload("Stupid DBC - Kaioken Config.toml");
			GeneralConfigReaderProcedure.execute();
			StupidDBCSaiyanConfigReaderProcedure.execute();
			StupidDBCKaiokenConfigReadProcedure.execute();
		}
	}

	/**
	 * Reloads the spec of the named config from its file, throwing if no config has that name.
	 */
	private static void reload(String name) {
		Loader.container().getConfigs().stream().filter(c -> c.getFileName().equals(name)).findFirst().orElseThrow().getSpec().load(file(name));
	}
}
