/*
 * Tests the stupiddbc command tree. Commands for tp add, heal of ki, health, stamina and all, and
 * skills give are run against self and another player. The test then checks each variable the
 * procedure set, including caps at the max values. Malformed commands must leave the variables
 * unchanged.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import net.minecraft.server.level.ServerPlayer;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import org.junit.jupiter.api.Test;

class CommandsTest {
	private static StupidDbcModVariables.PlayerVariables vars(ServerPlayer p) {
		return p.getData(StupidDbcModVariables.PLAYER_VARIABLES);
	}

	@Test
	void theTreeRunsEachProcedureWithItsArguments() {
		Console console = TestHost.console();
		ServerPlayer other = TestHost.newPlayer("bob");
		ServerPlayer me = TestHost.newPlayer("me");
		vars(me).max_ki = 50;
		vars(me).max_hp = 80;
		vars(me).max_stamina = 70;
		console.run("/stupiddbc tp add 500 @s");
		// A player name as target changes only that player's tp.
		console.run("/stupiddbc tp add 250 " + other.getName().getString());
		console.run("/stupiddbc heal ki 30 @s");
		assertEquals(30, vars(me).ki);
		// 30 + 300 is capped at max_ki 50.
		console.run("/stupiddbc heal ki 300 @s");
		console.run("/stupiddbc heal health 20 @s");
		// The word max fills stamina to max_stamina 70.
		console.run("/stupiddbc heal stamina max @s");
		console.run("/stupiddbc skills give kaioken 3 @s");
		assertEquals(500, vars(me).tp);
		assertEquals(250, vars(other).tp);
		assertEquals(50, vars(me).ki);
		assertEquals(20, vars(me).hp);
		assertEquals(70, vars(me).stamina);
		assertEquals(3, vars(me).kaioken_level);
		assertTrue(vars(me).SkillsList.startsWith("Kaioken"));
		// heal all max also raises hp from 20 to max_hp 80.
		console.run("/stupiddbc heal all max @s");
		assertEquals(80, vars(me).hp);
	}

	@Test
	void aBadSelectorOrArgumentChangesNothing() {
		Console console = TestHost.console();
		ServerPlayer me = TestHost.newPlayer("refused");
		// An unknown name, a non-numeric amount and an invalid selector are each refused, so tp
		// and ki stay 0.
		console.run("/stupiddbc tp add 5 nobody");
		console.run("/stupiddbc heal ki lots @s");
		console.run("/stupiddbc tp add 5 @z");
		assertEquals(0, vars(me).tp);
		assertEquals(0, vars(me).ki);
	}
}
