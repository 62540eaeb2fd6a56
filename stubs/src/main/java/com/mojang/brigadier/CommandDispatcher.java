// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.HashMap;
import java.util.Map;

/** Holds the command tree; execute walks it word by word, literals before arguments. */
public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		// Replaces any top-level command of the same name, whereas Brigadier's register merges the
		// new node's children and command into the existing node.
		root.getChildren().removeIf(c -> c.getName().equals(node.getName()));
		root.getChildren().add(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			reader.skipWhitespace();
			CommandNode<S> next = null;
			int start = reader.getCursor();
			String word = reader.readUnquotedString();
			for (CommandNode<S> child : node.getChildren())
				if (child.isLiteral() && child.getName().equals(word) && child.getRequirement().test(source))
					next = child;
			CommandSyntaxException failure = null;
			if (next == null) {
				for (CommandNode<S> child : node.getChildren()) {
					if (child.isLiteral() || !child.getRequirement().test(source))
						continue;
					reader.setCursor(start);
					try {
						arguments.put(child.getName(), child.getType().parse(reader));
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						failure = e;
					}
				}
			}
			if (next == null)
				throw failure != null ? failure : new CommandSyntaxException("Unknown or incomplete command, see below for error at position " + start + ": " + input.substring(0, start) + "<--[HERE]");
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input + "<--[HERE]");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
