// Stand-in for Brigadier: written from what the mod calls, not taken from the original.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Parses a command line down the tree (words separated by one space) and runs the command of the node it ends on.
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public CommandDispatcher() {
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = parse(root, reader, source, arguments);
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	// The node whose command the whole input reaches; its arguments are left in 'arguments'.
	private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		String input = reader.getString();
		List<CommandNode<S>> candidates = new ArrayList<>();
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode<S> literal && input.startsWith(literal.getLiteral(), start)
					&& (start + literal.getLiteral().length() == input.length() || input.charAt(start + literal.getLiteral().length()) == ' ')) {
				candidates.clear();
				candidates.add(child);
				break;
			}
			if (child instanceof ArgumentCommandNode)
				candidates.add(child);
		}
		candidates.removeIf(c -> !c.canUse(source));
		if (candidates.isEmpty())
			throw node == root ? unknown(input, start) : incorrect(input, start);
		CommandSyntaxException firstError = null;
		for (CommandNode<S> child : candidates) {
			reader.setCursor(start);
			Map<String, Object> args = new LinkedHashMap<>(arguments);
			try {
				if (child instanceof LiteralCommandNode<S> literal) {
					reader.setCursor(start + literal.getLiteral().length());
				} else {
					ArgumentCommandNode<S, ?> argument = (ArgumentCommandNode<S, ?>) child;
					args.put(argument.getName(), argument.getType().parse(reader));
					if (reader.canRead() && reader.peek() != ' ')
						throw incorrect(input, reader.getCursor());
				}
				CommandNode<S> result;
				if (reader.getRemaining().isBlank()) {
					if (child.getCommand() == null)
						throw unknown(input, reader.getCursor());
					result = child;
				} else {
					reader.skip();
					result = parse(child, reader, source, args);
				}
				arguments.clear();
				arguments.putAll(args);
				return result;
			} catch (CommandSyntaxException e) {
				if (firstError == null)
					firstError = e;
			}
		}
		throw firstError;
	}

	private static CommandSyntaxException unknown(String input, int cursor) {
		// Brigadier's own message here is in English ("Unknown command"), with a "<--[HERE]"
		// marker after at most the ten characters before the cursor; this stub writes Portuguese
		// and marks the whole input up to the end of the word.
		return new CommandSyntaxException("Comando desconhecido ou incompleto: " + here(input, cursor));
	}

	/**
	 * This message is in Portuguese as well, where Brigadier's reads "Incorrect argument for
	 * command".
	 */
	private static CommandSyntaxException incorrect(String input, int cursor) {
		return new CommandSyntaxException("Argumento incorreto para o comando: " + here(input, cursor));
	}

	// The input up to the end of the word where parsing stopped, marked.
	private static String here(String input, int cursor) {
		int end = input.indexOf(' ', Math.min(cursor, input.length()));
		return (end < 0 ? input : input.substring(0, end)) + "<--[AQUI]";
	}
}
