/*
 * Handles a command that gives Kaioken to each entity matched by the "player" argument and sets
 * its Kaioken level from the "lvl" argument. Both changes are marked for syncing.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SkillsGiveKaiokenProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The calling entity is only checked for null; the targets come from the argument.
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// Appends with a trailing comma and checks nothing, so running it twice gives
					// "Kaioken,Kaioken,".
					_vars.SkillsList = (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillsList + "Kaioken" + ",";
					_vars.markSyncDirty();
				}
				{
					StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
					// The level is replaced rather than added to, so the last value given wins.
					_vars.kaioken_level = DoubleArgumentType.getDouble(arguments, "lvl");
					_vars.markSyncDirty();
				}
			}
		} catch (CommandSyntaxException e) {
			// The error is only printed. It is thrown before any player is changed.
			e.printStackTrace();
		}
	}
}
