/*
 * Registers the /stupiddbc command tree with the server command dispatcher. Its branches heal
 * health, ki, stamina or all three, either by an amount or to the maximum, add TP, or give the
 * Kaioken skill at a level. Every branch ends in a player selector. Each executes callback passes
 * the whole command context to a procedure and returns 0.
 */
package net.talbelor.stupid_dbc.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import net.talbelor.stupid_dbc.procedures.AddTPProcedure;
import net.talbelor.stupid_dbc.procedures.HealAllMaxProcedure;
import net.talbelor.stupid_dbc.procedures.HealAllProcedure;
import net.talbelor.stupid_dbc.procedures.HealHealthMaxProcedure;
import net.talbelor.stupid_dbc.procedures.HealHealthProcedure;
import net.talbelor.stupid_dbc.procedures.HealKiMaxProcedure;
import net.talbelor.stupid_dbc.procedures.HealKiProcedure;
import net.talbelor.stupid_dbc.procedures.HealStaminaMaxProcedure;
import net.talbelor.stupid_dbc.procedures.HealStaminaProcedure;
import net.talbelor.stupid_dbc.procedures.SkillsGiveKaiokenProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class StupidDBCCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The permission check sits on the root literal, so it guards every subcommand below it.
		event.getDispatcher().register(Commands.literal("stupiddbc").requires(s -> s.hasPermission(2))
				.then(Commands.literal("heal")
						.then(Commands.literal("health").then(Commands.literal("max").then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							// The max form declares no amount argument, so its context carries
							// only the player selector.
							HealHealthMaxProcedure.execute(arguments);
							// The command reports 0 whatever the procedure did.
							return 0;
						}))).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							// doubleArg has no bounds, so negative and fractional amounts both
							// parse, for example heal ki -5 or heal ki 2.5.
							HealHealthProcedure.execute(arguments);
							return 0;
						}))))
						.then(Commands.literal("ki").then(Commands.literal("max").then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							HealKiMaxProcedure.execute(arguments);
							return 0;
						}))).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							HealKiProcedure.execute(arguments);
							return 0;
						}))))
						.then(Commands.literal("stamina").then(Commands.literal("max").then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							HealStaminaMaxProcedure.execute(arguments);
							return 0;
						}))).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							HealStaminaProcedure.execute(arguments);
							return 0;
						}))))
						.then(Commands.literal("all").then(Commands.literal("max").then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							HealAllMaxProcedure.execute(arguments);
							return 0;
						}))).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
							HealAllProcedure.execute(arguments);
							return 0;
						})))))
				.then(Commands.literal("tp").then(Commands.literal("add").then(Commands.argument("amount", DoubleArgumentType.doubleArg()).then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
					// The TP amount is also an unbounded double.
					AddTPProcedure.execute(arguments);
					return 0;
				})))))
				.then(Commands.literal("skills").then(Commands.literal("give").then(Commands.literal("kaioken").then(Commands.argument("lvl", DoubleArgumentType.doubleArg()).then(Commands.argument("player", EntityArgument.players()).executes(arguments -> {
					// This is the command sender, not the target players. It is null when no
					// entity ran the command, as from the server console.
					Entity entity = arguments.getSource().getEntity();
					// Unlike the other branches, this procedure gets the sender as well as the
					// context holding the lvl and player arguments.
					SkillsGiveKaiokenProcedure.execute(arguments, entity);
					return 0;
				})))))));
	}
}
