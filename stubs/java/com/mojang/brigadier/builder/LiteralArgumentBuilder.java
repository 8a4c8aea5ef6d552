// Stand-in for Brigadier's LiteralArgumentBuilder, which here is also the command node it builds:
// one word, who may use it, what it runs and the words that may follow it.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
	private final String literal;
	private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
	private Predicate<S> requirement = source -> true;
	private Command<S> command;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	/**
	 * Adds a following word; one that is already there keeps its requirement and takes the new
	 * command and words, as Brigadier merges nodes.
	 */
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
		LiteralArgumentBuilder<S> existing = children.putIfAbsent(child.literal, child);
		if (existing != null) {
			if (child.command != null) existing.command = child.command;
			child.children.values().forEach(existing::then);
		}
		return this;
	}

	/**
	 * The following word of that name, if the source may use it.
	 */
	public LiteralArgumentBuilder<S> getChild(String literal, S source) {
		LiteralArgumentBuilder<S> child = children.get(literal);
		return child != null && child.requirement.test(source) ? child : null;
	}

	public Command<S> getCommand() {
		return command;
	}
}
