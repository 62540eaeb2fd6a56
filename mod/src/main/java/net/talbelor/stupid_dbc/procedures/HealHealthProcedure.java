/*
 * This command handler sets hp of each entity matched by "player" to the "amount" argument, capped
 * at that entity's max_hp. It assigns rather than adds, so an amount below current hp lowers it.
 * Resolution errors are only printed.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealHealthProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				// An amount equal to max_hp takes this branch, and anything greater falls to the
				// cap below. For example, amount 300 with max_hp 250 sets hp to 250.
				if (DoubleArgumentType.getDouble(arguments, "amount") <= entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// There is no lower bound here, so any amount the argument accepts up to
						// max_hp is stored as given.
						_vars.hp = DoubleArgumentType.getDouble(arguments, "amount");
						_vars.markSyncDirty();
					}
				} else if (DoubleArgumentType.getDouble(arguments, "amount") >= entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.hp = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp;
						_vars.markSyncDirty();
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
