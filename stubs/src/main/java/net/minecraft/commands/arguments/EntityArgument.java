// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Players: @s (the source), @p (the nearest player), @a and @e (all players) or a player's name. */
public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	public record Selector(String text) {
		List<Entity> find(CommandSourceStack source) {
			List<Entity> all = new ArrayList<>();
			source.getServer().getAllLevels().forEach(l -> all.addAll(l.getEntities()));
			List<Entity> found = new ArrayList<>();
			switch (text) {
				case "@s" -> {
					if (source.getEntity() != null)
						found.add(source.getEntity());
				}
				case "@a" -> all.stream().filter(e -> e instanceof Player).forEach(found::add);
				case "@e" -> found.addAll(all);
				case "@p" -> all.stream().filter(e -> e instanceof Player).min(Comparator.comparingDouble(e -> distance(e, source))).ifPresent(found::add);
				default -> all.stream().filter(e -> e instanceof Player && e.getName().getString().equals(text)).forEach(found::add);
			}
			// @e passes the parse and is then cut down to players, where Minecraft rejects @e for
			// a players-only argument at parse time.
			found.removeIf(e -> !(e instanceof Player));
			return found;
		}

		private static double distance(Entity e, CommandSourceStack source) {
			double dx = e.getX() - source.getPosition().x, dy = e.getY() - source.getPosition().y, dz = e.getZ() - source.getPosition().z;
			return dx * dx + dy * dy + dz * dz;
		}
	}

	public static EntityArgument players() {
		return new EntityArgument();
	}

	public Selector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String word = reader.readUnquotedString();
		// @r and bracketed selector options are refused here, unlike Minecraft, which accepts
		// both.
		if (word.isEmpty() || (word.startsWith("@") && !List.of("@s", "@p", "@a", "@e").contains(word)) || !word.matches("@?[A-Za-z0-9_]+")) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Invalid entity selector '" + word + "'");
		}
		return new Selector(word);
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = context.getArgument(name, Selector.class).find(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
