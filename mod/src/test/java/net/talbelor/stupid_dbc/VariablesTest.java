/*
 * Checks how player variables travel between save, join, respawn, dimension change and client.
 * Values saved with a player must load when the same name joins again. Death and respawn keep the
 * character but reset hp and the bloodline flag. The client's copy, read through
 * Minecraft.getInstance().player, changes only after the server marks the variables dirty and a
 * tick passes.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import org.junit.jupiter.api.Test;

class VariablesTest {
	private static StupidDbcModVariables.PlayerVariables vars(net.minecraft.world.entity.player.Player p) {
		return p.getData(StupidDbcModVariables.PLAYER_VARIABLES);
	}

	@Test
	void variablesAreSavedWithThePlayerAndLoadedOnTheNextJoin() {
		Console console = TestHost.console();
		ServerPlayer player = TestHost.newPlayer("saved");
		vars(player).race = "Human";
		vars(player).tp = 42;
		vars(player).playerBloodlineOn = true;
		// Saved explicitly before the rejoin, because join loads the saved data first. The rejoin
		// reuses the full name, counter suffix included.
		console.server.savePlayer(player);
		ServerPlayer again = console.join(player.getName().getString());
		// A new object, so matching values must come from the save and not from the old player.
		assertNotSame(player, again);
		assertEquals("Human", vars(again).race);
		assertEquals(42, vars(again).tp);
		assertTrue(vars(again).playerBloodlineOn);
		assertEquals("Human", vars(Minecraft.getInstance().player).race);
	}

	@Test
	void respawnKeepsTheCharacterButResetsHpAndBloodline() {
		Console console = TestHost.console();
		ServerPlayer player = TestHost.newPlayer("respawn");
		vars(player).race = "Saiyan";
		vars(player).hp = 50;
		vars(player).playerBloodlineOn = true;
		console.run("die");
		console.run("respawn");
		assertNotSame(player, console.player);
		assertEquals("Saiyan", vars(console.player).race);
		// hp comes back as 0 rather than the 50 set before death.
		assertEquals(0, vars(console.player).hp);
		assertFalse(vars(console.player).playerBloodlineOn);
		assertEquals("Saiyan", vars(Minecraft.getInstance().player).race);
		// The same server player moves, but the client gets a new player object, which must still
		// be synced.
		console.run("dimension minecraft:the_nether");
		assertEquals("Saiyan", vars(console.player).race);
		assertEquals("Saiyan", vars(Minecraft.getInstance().player).race);
	}

	@Test
	void theClientCopyChangesOnlyThroughTheSyncPayload() {
		Console console = TestHost.console();
		ServerPlayer player = TestHost.newPlayer("sync");
		vars(player).tp = 7;
		// Right after the server-side change, the client still holds the default 0.
		assertEquals(0, vars(Minecraft.getInstance().player).tp);
		vars(player).markSyncDirty();
		// One tick after marking the variables dirty is enough to deliver the sync.
		console.tick(1);
		assertEquals(7, vars(Minecraft.getInstance().player).tp);
	}
}
