/*
 * Tests the mod's combat rules on created and uncreated players. Before each test every public
 * static double in StupidDbcModVariables is saved, along with the world difficulty, and afterward
 * they are put back. Each test can therefore change those values without affecting the next.
 * Players are turned into created characters directly through their variables. Commands then run
 * attacks, hurts and eating, and the test checks the mod's hp, mastery, tp and regen values
 * against worked numbers.
 */
package net.talbelor.stupid_dbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Console;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.talbelor.stupid_dbc.procedures.EntityTPProceduresProcedure;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatTest {
	/**
	 * One console is shared by every test, so entities spawned in earlier tests stay in the level.
	 */
	private final Console console = TestHost.console();
	private final Map<Field, Object> tunables = new HashMap<>();
	private Difficulty difficulty;

	/**
	 * Saves by reflection, so a newly added static double field is covered without changing this
	 * method.
	 */
	@BeforeEach
	void save() throws Exception {
		for (Field f : StupidDbcModVariables.class.getFields())
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == double.class)
				tunables.put(f, f.get(null));
		difficulty = console.server.getWorldData().getDifficulty();
		// Set after saving so that restore puts the real chance back; with 0, random tp gains
		// cannot change results.
		StupidDbcModVariables.default_tp_chance = 0;
	}

	@AfterEach
	void restore() throws Exception {
		for (Map.Entry<Field, Object> e : tunables.entrySet())
			e.getKey().set(null, e.getValue());
		console.server.getWorldData().setDifficulty(difficulty);
	}

	/**
	 * Makes the player a created character with hp equal to max_hp and mind fixed at 4;
	 * tpGainPerRace's worked values divide by 4.
	 */
	private static StupidDbcModVariables.PlayerVariables created(ServerPlayer player, String race, double hp, double attack, double reduction, double defense) {
		StupidDbcModVariables.PlayerVariables vars = player.getData(StupidDbcModVariables.PLAYER_VARIABLES);
		vars.character_created = true;
		vars.race = race;
		vars.mind = 4;
		vars.hp = hp;
		vars.max_hp = hp;
		vars.attack_damage = attack;
		vars.damage_reduction = reduction;
		vars.defense = defense;
		return vars;
	}

	/**
	 * Scans every entity in the level for a matching display name and casts the first match. It
	 * throws IllegalArgumentException with the name when none matches.
	 */
	private LivingEntity entity(String name) {
		for (var e : console.player.level().getEntities())
			if (e.getName().getString().equals(name))
				return (LivingEntity) e;
		throw new IllegalArgumentException(name);
	}

	@Test
	void createdPlayerHitsCreatedPlayer() {
		ServerPlayer a = TestHost.newPlayer("combatA");
		console.run("spawn player combatB");
		ServerPlayer b = (ServerPlayer) entity("combatB");
		var av = created(a, "Human", 500, 200, 0, 0);
		var bv = created(b, "Human", 1000, 0, 25, 500);
		av.current_technique = "Kaioken x2";
		bv.current_technique = "Kaioken x2";
		StupidDbcModVariables.x2_max_mastery = 100;
		StupidDbcModVariables.x2_mastery_gain_per_punch = 3;
		StupidDbcModVariables.x2_mastery_gain_on_hit = 2;
		console.run("attack combatB");
		// 50 is 25 percent of the 200 attack, and 5 is defense 500 divided by 100.
		assertEquals(855, bv.hp, 1e-9); // 1000 - (200 - 50 - 5)
		// The defender's vanilla health ends just under 20 instead of falling by the hit.
		assertEquals(20 - 0.0001f, b.getHealth(), 1e-6);
		// The attacker gains the per-punch mastery and the defender the on-hit mastery.
		assertEquals(3, av.kaioken_x2_mastery);
		assertEquals(2, bv.kaioken_x2_mastery);
		bv.defense = 100000; // defense/100 above the hit: no hp is lost, none is gained
		console.run("attack combatB");
		assertEquals(855, bv.hp, 1e-9);
	}

	@Test
	void mobHitsCreatedPlayerAndNoSourceDamage() {
		ServerPlayer p = TestHost.newPlayer("combatHit");
		console.run("spawn zombie combatZ1");
		var vars = created(p, "Saiyan", 1000, 0, 20, 300);
		console.run("hurt 30 combatZ1");
		// 6 is 20 percent of 30 and 3 is defense 300 divided by 100.
		assertEquals(979, vars.hp, 1e-9); // 1000 - (30 - 6 - 3)
		// A hit with no source takes the full 5 off hp, with no reduction or defense.
		console.run("hurt 5");
		assertEquals(974, vars.hp, 1e-9);
		assertEquals(20 - 0.0001f, p.getHealth(), 1e-6);
		console.run("hurt 1 combatZ1");
		assertEquals(974, vars.hp, 1e-9); // 1 - 0.2 - 3 is below 0: no change
		// hp is clamped at 0: 3 minus 5 gives 0, not -2.
		vars.hp = 3;
		console.run("hurt 5");
		assertEquals(0, vars.hp);
	}

	@Test
	void createdPlayerHitsMobWithTheModsDamageType() {
		ServerPlayer p = TestHost.newPlayer("combatPunch");
		console.run("spawn zombie combatZ2");
		created(p, "Human", 100, 7, 0, 0);
		List<String> types = new ArrayList<>();
		// Records the damage type id of every incoming-damage event while the punch runs.
		Consumer<LivingIncomingDamageEvent> seen = e -> types.add(e.getSource().getMsgId());
		NeoForge.EVENT_BUS.addListener(LivingIncomingDamageEvent.class, seen);
		try {
			console.run("attack combatZ2");
		} finally {
			// Unregistered in finally so the listener cannot outlive this test even if the attack
			// throws.
			NeoForge.EVENT_BUS.unregister(seen);
		}
		// Zombie health goes from 20 to 13, the player's attack_damage of 7.
		assertEquals(13, entity("combatZ2").getHealth());
		// the mod's own hit is fired inside the punch's event, before this listener sees the punch
		assertEquals(List.of("melee_combat_death_message", "player"), types);
	}

	@Test
	void uncreatedPlayerKeepsVanillaDamage() {
		ServerPlayer p = TestHost.newPlayer("combatVanilla");
		console.run("spawn zombie combatZ3");
		console.run("hurt 3 combatZ3");
		console.run("hurt 2");
		// Vanilla health takes both hits (20 - 3 - 2 = 15) and the mod's hp is untouched at 0.
		assertEquals(15, p.getHealth());
		assertEquals(0, p.getData(StupidDbcModVariables.PLAYER_VARIABLES).hp);
	}

	@Test
	void tpGainPerRace() {
		ServerPlayer p = TestHost.newPlayer("combatTp");
		var vars = created(p, "Saiyan", 100, 0, 0, 0);
		// Difficulty is put back by restore after the test.
		console.run("difficulty hard");
		StupidDbcModVariables.tp_gain_per_punch = 2;
		StupidDbcModVariables.tp_gain_per_stat = 10;
		StupidDbcModVariables.saiyan_tp_gain_multiplier = 1.5;
		StupidDbcModVariables.saiyan_tp_gain_increase = 1;
		StupidDbcModVariables.human_tp_gain_multiplier = 2;
		StupidDbcModVariables.human_tp_gain_increase = 3;
		EntityTPProceduresProcedure.execute(p.level(), p);
		assertEquals(0, vars.tp); // chance 0: no roll succeeds
		StupidDbcModVariables.default_tp_chance = 100;
		EntityTPProceduresProcedure.execute(p.level(), p);
		assertEquals(9, vars.tp); // 2 * 1.5 * (1 + floor(10 * 1 / 4))
		vars.race = "Human";
		vars.tp = 0;
		EntityTPProceduresProcedure.execute(p.level(), p);
		assertEquals(32, vars.tp); // 2 * 2 * (1 + floor(10 * 3 / 4))
	}

	@Test
	void foodRegenIsCappedAtMax() {
		ServerPlayer p = TestHost.newPlayer("combatEat");
		var vars = created(p, "Human", 100, 0, 0, 0);
		vars.hp = 90;
		vars.ki = 0;
		vars.max_ki = 100;
		vars.stamina = 10;
		vars.max_stamina = 50;
		StupidDbcModVariables.hp_regen_per_shank = 10;
		StupidDbcModVariables.hp_regen_per_sat = 0;
		StupidDbcModVariables.ki_regen_per_shank = 5;
		StupidDbcModVariables.ki_regen_per_sat = 0;
		StupidDbcModVariables.stamina_regen_per_shank = 0;
		StupidDbcModVariables.stamina_regen_per_sat = 1;
		console.run("eat cooked_beef"); // nutrition 8, saturation 12.8
		assertEquals(100, vars.hp); // 90 + 80, capped
		// 0 + 8 nutrition * 5 per shank = 40, below max_ki 100 so not capped.
		assertEquals(40, vars.ki, 1e-9);
		// Saturation gives 12.8 * 1 per sat percent of max_stamina 50, adding 6.4 for 16.4.
		assertEquals(10 + 12.8f * 50 * 0.01, vars.stamina, 1e-6);
	}
}
