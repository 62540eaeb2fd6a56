/*
 * Sets the ki of each entity matched by the command's "player" selector to the command's "amount",
 * capped at that entity's own max_ki, and marks the changed variables dirty. If reading the
 * selector or the amount throws CommandSyntaxException, the stack trace is printed and the
 * remaining entities are skipped, so a thrown exception can leave a batch partly applied.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealKiProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				// An amount at or below max_ki is stored unchanged; for example, max_ki 500 and
				// amount 200 give ki 200.
				if (DoubleArgumentType.getDouble(arguments, "amount") <= (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_ki) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.ki = DoubleArgumentType.getDouble(arguments, "amount");
						_vars.markSyncDirty();
					}
				} else {
					// This branch is reached only when the amount exceeds max_ki, so ki is
					// clamped: amount 800 with max_ki 500 gives ki 500.
					if (DoubleArgumentType.getDouble(arguments, "amount") >= (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_ki) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.ki = (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_ki;
							_vars.markSyncDirty();
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
