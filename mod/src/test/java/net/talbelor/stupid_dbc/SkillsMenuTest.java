/*
 * Tests the skills and action menus by calling the server-side button handlers for a player set up
 * by StatsMenuTest.created. Stats-menu button 7 must copy SkillsList into the display slots in
 * list order and open the skills screen. Skills buttons 6 and 10 buy Kaioken levels through slots
 * 5 and 9 until free mind runs out. Stats-menu button 8 opens the action menu, whose clicked
 * widgets toggle Kaioken and turn the page.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import net.minecraft.server.level.ServerPlayer;
import net.talbelor.stupid_dbc.client.gui.StupidDBCActionMenuScreen;
import net.talbelor.stupid_dbc.client.gui.StupidDBCSkillsScreen;
import net.talbelor.stupid_dbc.network.StupidDBCSkillsButtonMessage;
import net.talbelor.stupid_dbc.network.StupidDBCStatsMenuButtonMessage;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import org.junit.jupiter.api.Test;

class SkillsMenuTest {
	@Test
	void openingTheSkillsMenuFillsTheSlotsFromTheList() {
		Console console = TestHost.console();
		ServerPlayer me = StatsMenuTest.created("scrub");
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		console.run("/stupiddbc skills give kaioken 0 @s");
		// SkillsList is comma-terminated. Appending "Foo," adds a name with no skill behind it,
		// which the test expects to be shown as it is in slot 2.
		vars.SkillsList += "Foo,";
		StupidDBCStatsMenuButtonMessage.handleButtonAction(me, 7, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		// Runs the work queued on both sides, such as opening the client screen, before the
		// asserts read it.
		console.flush();
		assertEquals("Kaioken", vars.SkillDisplay1);
		assertEquals("Foo", vars.SkillDisplay2);
		assertInstanceOf(StupidDBCSkillsScreen.class, console.mc.screen);
	}

	@Test
	void theBuyButtonsOfSlots5And9RaiseKaioken() {
		ServerPlayer me = StatsMenuTest.created("buy");
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		vars.SkillDisplay5 = "Kaioken";
		vars.SkillDisplay9 = "Kaioken";
		// TP for three levels. Two purchases must leave exactly one cost, so the cost does not
		// change between levels.
		vars.tp = 3 * vars.kaioken_tp_cost;
		vars.mind = 1000;
		StupidDBCSkillsButtonMessage.handleButtonAction(me, 6, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		assertEquals(1, vars.kaioken_level);
		StupidDBCSkillsButtonMessage.handleButtonAction(me, 10, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		assertEquals(2, vars.kaioken_level);
		assertEquals(vars.kaioken_tp_cost, vars.tp);
		vars.used_mind = vars.mind; // TP enough for one more level, but no free mind
		StupidDBCSkillsButtonMessage.handleButtonAction(me, 10, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		// A refused purchase must leave the level and used_mind as they were.
		assertEquals(2, vars.kaioken_level);
		assertEquals(vars.mind, vars.used_mind);
	}

	@Test
	void theActionMenuTogglesKaiokenAndTurnsThePage() {
		Console console = TestHost.console();
		ServerPlayer me = StatsMenuTest.created("action");
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		// Level 1 gives the action menu something to toggle. The click indices count only the
		// widgets visible after a render.
		vars.kaioken_level = 1;
		StupidDBCStatsMenuButtonMessage.handleButtonAction(me, 8, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		console.flush();
		assertInstanceOf(StupidDBCActionMenuScreen.class, console.mc.screen);
		console.run("click 1");
		assertTrue(vars.kaioken_enabled);
		console.run("click 0");
		assertEquals(2, vars.action_menu_page);
	}
}
