// Stand-in for the host class of the same name, written for stupid_dbc; not the real one.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	protected final CommandNode<S> node;

	protected ArgumentBuilder(CommandNode<S> node) {
		this.node = node;
	}

	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> child) {
		node.getChildren().add(child.build());
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T executes(Command<S> command) {
		node.setCommand(command);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T requires(Predicate<S> requirement) {
		node.setRequirement(requirement);
		return (T) this;
	}

	/**
	 * Returns the same node on every call, whereas Brigadier builds a new node each time.
	 */
	public CommandNode<S> build() {
		return node;
	}
}
