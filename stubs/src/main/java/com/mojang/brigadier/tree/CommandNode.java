// Stand-in for the host: Brigadier, which no registry here serves. Only what the mod and the stand-in call.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** One node of the command tree: a literal word, or an argument of a type (null for the root). */
public class CommandNode<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final boolean literal;
    public Command<S> command;
    public Predicate<S> requirement = source -> true;
    public final List<CommandNode<S>> children = new ArrayList<>();

    public CommandNode(String name, ArgumentType<?> type, boolean literal) {
        this.name = name;
        this.type = type;
        this.literal = literal;
    }

    /** Adds a child, merging it into an existing literal of the same name, as a re-registration does. */
    public void addChild(CommandNode<S> node) {
        for (CommandNode<S> child : children) {
            if (child.name.equals(node.name) && child.literal == node.literal) {
                if (node.command != null) {
                    child.command = node.command;
                }
                node.children.forEach(child::addChild);
                return;
            }
        }
        children.add(node);
    }
}
