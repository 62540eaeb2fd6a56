/*
 * Sets the stamina of each entity matched by the "player" selector to the command's "amount",
 * capped at that entity's max_stamina, and marks the variables dirty. It follows the same clamp
 * logic as the ki command. A CommandSyntaxException is printed and ends the loop, which can leave
 * later entities unchanged.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealStaminaProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				// An amount within the cap is stored exactly; for example, max_stamina 300 and
				// amount 120 give stamina 120.
				if (DoubleArgumentType.getDouble(arguments, "amount") <= (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_stamina) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.stamina = DoubleArgumentType.getDouble(arguments, "amount");
						_vars.markSyncDirty();
					}
				} else {
					// This branch is reached only for amounts above the cap, so 450 against
					// max_stamina 300 stores 300.
					if (DoubleArgumentType.getDouble(arguments, "amount") >= (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_stamina) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.stamina = (entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES)).max_stamina;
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
