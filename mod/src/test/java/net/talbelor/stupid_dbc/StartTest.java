/*
 * Checks start-up: fetching the console loads the mod under the id stupid_dbc, and a new player
 * joins with the default variables, level 1, form Base and no character created.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Loader;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModList;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theLoaderBringsUpTheModAndAJoiningPlayerCarriesItsVariables() {
		// Called only for its effect of creating the host and loading the mod once.
		TestHost.console();
		assertTrue(ModList.get().isLoaded("stupid_dbc"));
		assertEquals("stupid_dbc", Loader.container().getModId());
		ServerPlayer player = TestHost.newPlayer("start");
		StupidDbcModVariables.PlayerVariables vars = player.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		assertEquals("\"\"", vars.race);
		assertEquals(1, vars.level);
		assertEquals("Base", vars.form);
		assertFalse(vars.character_created);
	}
}
