/*
 * Tests the stats menu by clicking its widgets through the host. The shared created helper is also
 * used by SkillsMenuTest. It picks a race with race-selection button 2, grants 100000 TP by
 * command and runs three ticks. The tests check the charge for a strength purchase and the wrap of
 * the upgrade-amount cycle.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import net.minecraft.server.level.ServerPlayer;
import net.talbelor.stupid_dbc.network.StupidDBCRaceSelectionGUIButtonMessage;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import org.junit.jupiter.api.Test;

class StatsMenuTest {
	/** A new Saiyan Martial Artist with TP, looking at the stats menu. */
	static ServerPlayer created(String name) {
		Console console = TestHost.console();
		ServerPlayer me = TestHost.newPlayer(name);
		StupidDBCRaceSelectionGUIButtonMessage.handleButtonAction(me, 2, (int) me.getX(), (int) me.getY(), (int) me.getZ());
		console.run("/stupiddbc tp add 100000 @s");
		// The ticks run before the player is returned, so tests read values after the per-tick
		// code has run, such as the non-zero attribute cost.
		console.tick(3);
		return me;
	}

	@Test
	void theStrengthUpgradeChargesTheComputedCost() {
		ServerPlayer me = created("upgrade");
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		// Captured before the click. At the starting amount of 1, strength must rise by 1 and TP
		// must fall by exactly the cost read here.
		double strength = vars.strength, tp = vars.tp, cost = vars.attribute_amount_cost;
		assertTrue(cost > 0);
		TestHost.console().run("click 1"); // the STR upgrade, shown since it is affordable
		assertEquals(strength + 1, vars.strength);
		assertEquals(tp - cost, vars.tp);
	}

	@Test
	void theAmountCycleWrapsFrom100000To1() {
		ServerPlayer me = created("amount");
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		TestHost.console().run("click 0");
		assertEquals(10, vars.attribute_upgrade_amount);
		// Set directly to skip the steps in between. The next click must wrap back to 1.
		vars.attribute_upgrade_amount = 100000;
		TestHost.console().run("click 0");
		assertEquals(1, vars.attribute_upgrade_amount);
	}
}
