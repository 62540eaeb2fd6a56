/*
 * This command handler sets hp to max_hp for each entity matched by the "player" argument and
 * marks the data for sync. A selector that fails to resolve throws before any entity is touched,
 * and the exception is only printed.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealHealthMaxProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// This overwrites hp with the current max_hp, even when hp was above it.
					_vars.hp = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp;
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
