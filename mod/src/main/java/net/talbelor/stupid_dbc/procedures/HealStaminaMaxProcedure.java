/*
 * Refills stamina to max_stamina for every entity matched by the command's "player" selector and
 * marks each one's variables dirty. If the selector throws CommandSyntaxException, the trace is
 * printed and no entity is changed.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealStaminaMaxProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// No amount argument is read here, so the result depends only on each entity's
					// current max_stamina.
					_vars.stamina = (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_stamina;
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
