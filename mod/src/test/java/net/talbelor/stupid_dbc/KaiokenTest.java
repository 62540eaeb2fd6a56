/*
 * Drives Kaioken through the shared host by setting a player's variables directly and then
 * pressing keys and running ticks. A helper makes a created Human with Kaioken learnt and enabled.
 * One test climbs and then descends the technique ladder with the bloodline key. The other steps
 * the per-player refresh counter to find when strain, mastery and ki drain each act, and checks
 * that ki stops at zero.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import net.minecraft.server.level.ServerPlayer;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import org.junit.jupiter.api.Test;

class KaiokenTest {
	/** A created Human with Kaioken learnt to the given level and enabled. */
	private static StupidDbcModVariables.PlayerVariables kaiokenUser(String name, double level) {
		// Each call joins a new player, so the two tests never share variables.
		ServerPlayer me = TestHost.newPlayer(name);
		StupidDbcModVariables.PlayerVariables vars = me.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		vars.character_created = true;
		vars.race = "Human";
		vars.racial_class = "Martial Artist";
		// The chained assignment sets all six stats to 10.
		vars.strength = vars.dexterity = vars.constitution = vars.willpower = vars.mind = vars.spirit = 10;
		vars.kaioken_level = level;
		vars.kaioken_enabled = true;
		return vars;
	}

	@Test
	void theBloodlineKeyClimbsTheLadderAsFarAsTheLevelAllowsAndTheSecondFunctionStepsDown() {
		Console console = TestHost.console();
		StupidDbcModVariables.PlayerVariables vars = kaiokenUser("ladder", 2);
		console.run("key bloodline_on press");
		console.tick(25);
		assertEquals("Kaioken x2", vars.current_technique);
		assertEquals(0, vars.bloodlineTimer);
		// With level 2, the test still expects x3 after 50 more ticks held, so the ladder goes one
		// step past the learnt level.
		console.tick(50);
		assertEquals("Kaioken x3", vars.current_technique);
		console.run("key bloodline_on release");
		console.tick(1);
		// Holding second_function while pressing the bloodline key is the step-down chord. Both
		// keys are released at the end because key state lives in the shared KeyMapping list and
		// would leak into later tests.
		console.run("key second_function press");
		console.run("key bloodline_on press");
		console.tick(1);
		assertEquals("Kaioken x2", vars.current_technique);
		console.run("key bloodline_on release");
		console.run("key second_function release");
	}

	@Test
	void theDrainsActOnceARefreshPeriodAndClampAtZero() {
		Console console = TestHost.console();
		StupidDbcModVariables.PlayerVariables vars = kaiokenUser("drain", 1);
		vars.current_technique = "Kaioken x2";
		console.tick(1);
		// Ki is set after a first tick, so the checks start from a known 100.
		vars.ki = 100;
		double period = StupidDbcModVariables.player_refresh_rate;
		// Stops one tick short of the period. With a period of 20, the counter reaches 19 here and
		// the next tick is the boundary.
		while (vars.playerIterator != period - 1)
			console.tick(1);
		assertEquals(0, vars.kaioken_strain_player);
		console.tick(1);
		assertTrue(vars.kaioken_strain_player > 0);
		assertTrue(vars.kaioken_x2_mastery > 0);
		// Strain and mastery move on this boundary, but the ki drain is expected only on the next
		// boundary, one whole period later.
		assertEquals(100, vars.ki);
		console.tick((int) period - 1);
		assertEquals(100, vars.ki);
		console.tick(1);
		assertTrue(vars.ki < 100);
		// A tiny remainder left for a full period must end at exactly 0, not below it.
		vars.ki = 0.001;
		console.tick((int) period);
		assertEquals(0, vars.ki);
	}
}
