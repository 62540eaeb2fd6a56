/*
 * This command handler sets ki to max_ki for each entity matched by the "player" argument and
 * marks the data for sync. If the selector fails, the exception is printed and no entity changes.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealKiMaxProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.ki = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki;
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			// The command still completes normally, so the sender receives no error message.
			e.printStackTrace();
		}
	}
}
