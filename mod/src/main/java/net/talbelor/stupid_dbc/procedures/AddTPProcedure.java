/*
 * Command action that adds the "amount" argument to the stored tp of every entity the "player"
 * selector matches; a negative amount lowers tp.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddTPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.tp = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).tp + DoubleArgumentType.getDouble(arguments, "amount");
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			// The selector is resolved before the loop, so if it fails the exception is only
			// printed and no tp changes.
			e.printStackTrace();
		}
	}
}
