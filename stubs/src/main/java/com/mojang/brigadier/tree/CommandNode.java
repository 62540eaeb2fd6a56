// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** A word of a command: a literal or an argument, with the nodes that may follow it. */
public class CommandNode<S> {
	private final String name;
	private final com.mojang.brigadier.arguments.ArgumentType<?> type;
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	public CommandNode(String name, com.mojang.brigadier.arguments.ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public com.mojang.brigadier.arguments.ArgumentType<?> getType() {
		return type;
	}

	public boolean isLiteral() {
		return type == null;
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	public Command<S> getCommand() {
		return command;
	}

	public void setCommand(Command<S> command) {
		this.command = command;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	public void setRequirement(Predicate<S> requirement) {
		this.requirement = requirement;
	}
}
