/*
 * This command handler sets ki, hp and stamina of each entity matched by "player" to the "amount"
 * argument, capped at each stat's own max. Each stat is capped on its own. For example, amount 150
 * with max_ki 100, max_hp 200 and max_stamina 120 gives ki 100, hp 150 and stamina 120. The value
 * is set rather than added, so an amount below a stat's current value lowers it.
 */
package net.talbelor.stupid_dbc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class HealAllProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				// An amount equal to the max takes this branch with the same result as the cap.
				// Any amount above the max falls to the else-if, whose >= test then holds.
				if (DoubleArgumentType.getDouble(arguments, "amount") <= entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						// This assigns rather than adds. A player at 80 ki healed with amount 50
						// ends at 50 ki.
						_vars.ki = DoubleArgumentType.getDouble(arguments, "amount");
						_vars.markSyncDirty();
					}
				} else if (DoubleArgumentType.getDouble(arguments, "amount") >= entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.ki = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_ki;
						_vars.markSyncDirty();
					}
				}
				// The hp check reads the amount again and caps it against max_hp on its own,
				// regardless of what happened to ki.
				if (DoubleArgumentType.getDouble(arguments, "amount") <= entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_hp) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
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
				// Stamina follows the same rule against max_stamina. With amount 150 and
				// max_stamina 120, the else-if sets stamina to 120.
				if (DoubleArgumentType.getDouble(arguments, "amount") <= entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.stamina = DoubleArgumentType.getDouble(arguments, "amount");
						_vars.markSyncDirty();
					}
				} else if (DoubleArgumentType.getDouble(arguments, "amount") >= entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina) {
					{
						StupidDbcModVariables.PlayerVariables _vars = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES);
						_vars.stamina = entityiterator.getData(StupidDbcModVariables.PLAYER_VARIABLES).max_stamina;
						_vars.markSyncDirty();
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector that matches nothing is only printed here, and no stat on any entity has
			// been changed.
			e.printStackTrace();
		}
	}
}
