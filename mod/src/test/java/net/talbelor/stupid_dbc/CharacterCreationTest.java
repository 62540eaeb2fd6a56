/*
 * Tests character creation through the race selection menu. One test drives the real key and
 * screen clicks: it switches race to Human, confirms, and checks the created character's race,
 * class, default stats and full hp. It also checks that the stats screen opens afterward. The
 * other calls the button handler directly for the coming-soon path.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import net.minecraft.server.level.ServerPlayer;
import net.talbelor.stupid_dbc.client.gui.StupidDBCRaceSelectionGUIScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCStatsMenuScreen;
import net.talbelor.stupid_dbc.network.StupidDBCRaceSelectionGUIButtonMessage;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import org.junit.jupiter.api.Test;

class CharacterCreationTest {
	@Test
	void theMenuKeyOpensTheRaceSelectionAndConfirmCreatesAHuman() {
		Console console = TestHost.console();
		ServerPlayer me = TestHost.newPlayer("human");
		// Press and release are both sent, which is what triggers the key's action.
		console.run("key stats_menu_key press");
		console.run("key stats_menu_key release");
		// A fresh player has no character yet, so the menu key shows race selection.
		assertInstanceOf(StupidDBCRaceSelectionGUIScreen.class, console.mc.screen);
		console.run("click 0"); // race: Saiyan -> Human
		console.run("click 2"); // confirm
		// The clicks reach the server as messages; three ticks give them time to be handled before
		// the variables are read.
		console.tick(3);
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		assertTrue(vars.character_created);
		assertEquals("Human", vars.race);
		assertEquals("Martial Artist", vars.racial_class);
		// All six stats are compared at once against the Human Martial Artist defaults, in
		// strength, dexterity, constitution, willpower, mind, spirit order.
		assertArrayEquals(new double[] {StupidDbcModVariables.human_martial_default_strength, StupidDbcModVariables.human_martial_default_dexterity, StupidDbcModVariables.human_martial_default_constitution,
				StupidDbcModVariables.human_martial_default_willpower, StupidDbcModVariables.human_martial_default_mind, StupidDbcModVariables.human_martial_default_spirit},
				new double[] {vars.strength, vars.dexterity, vars.constitution, vars.willpower, vars.mind, vars.spirit});
		// A new character starts at full hp.
		assertEquals(vars.max_hp, vars.hp);
		assertInstanceOf(StupidDBCStatsMenuScreen.class, console.mc.screen);
	}

	@Test
	void confirmingComingSoonCreatesTheCharacterWithNoStatsAndOpensNothing() {
		Console console = TestHost.console();
		ServerPlayer me = TestHost.newPlayer("soon");
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		double strength = vars.strength;
		// Calls the server-side handler directly with the player's truncated coordinates, skipping
		// the screen and the network. Button 1 then button 2 leads to the coming-soon class.
		StupidDBCRaceSelectionGUIButtonMessage.handleButtonAction(me, 1, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		StupidDBCRaceSelectionGUIButtonMessage.handleButtonAction(me, 2, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		console.tick(3);
		assertTrue(vars.character_created);
		assertEquals("COMING SOON", vars.racial_class);
		// Strength is compared with the value read before confirming, so no stats were applied.
		assertEquals(strength, vars.strength);
		// No menu is left open on the server after confirming.
		assertNull(me.containerMenu);
	}
}
