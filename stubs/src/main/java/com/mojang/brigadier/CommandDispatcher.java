// Stand-in for the host: Brigadier, which no registry here serves. Only what the mod and the stand-in call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, true);

    /**
     * Returns nothing, unlike Brigadier's register, which returns the registered literal node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
    }

    /** Parses the whole line first; only a line that parses to a command runs it. */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                reader.skip();
            }
            int start = reader.getCursor();
            CommandNode<S> next = null;
            CommandSyntaxException failure = null;
            // Children are tried in registration order and the first that accepts wins, so an
            // argument added before a literal can take that literal's word; Brigadier tries only
            // the matching literal when one exists.
            for (CommandNode<S> child : node.children) {
                if (!child.requirement.test(source)) {
                    continue;
                }
                reader.setCursor(start);
                if (child.literal) {
                    if (reader.readUnquotedString().equals(child.name)) {
                        next = child;
                        break;
                    }
                } else {
                    try {
                        arguments.put(child.name, child.type.parse(reader));
                        next = child;
                        break;
                    } catch (CommandSyntaxException e) {
                        failure = e;
                    }
                }
            }
            if (next == null) {
                if (failure != null) {
                    throw failure;
                }
                reader.setCursor(start);
                throw reader.error(node == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", start);
            }
            if (reader.canRead() && reader.peek() != ' ') {
                throw reader.error("Expected whitespace to end one argument, but found trailing data", reader.getCursor());
            }
            node = next;
        }
        if (node.command == null) {
            throw reader.error("Unknown or incomplete command, see below for error", reader.getCursor());
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
