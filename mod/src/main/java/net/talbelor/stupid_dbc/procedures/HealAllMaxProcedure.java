/*
 * This command handler sets ki, hp and stamina to their max for every entity matched by the
 * "player" argument. Each stat change is marked for sync separately. If the selector fails to
 * resolve, the exception is thrown before the loop, so no entity is changed.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealAllMaxProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// EntityArgument.getEntities throws CommandSyntaxException when the selector matches
			// no entities, which skips the whole loop.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// Each stat is set to the max read at this moment, so the current value is
					// overwritten whether it was above or below.
					_vars.ki = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki;
					_vars.markSyncDirty();
				}
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.hp = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp;
					_vars.markSyncDirty();
				}
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					_vars.stamina = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina;
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			// The exception is only printed to the stack trace, so the command returns normally
			// and the sender gets no error message.
			e.printStackTrace();
		}
	}
}
