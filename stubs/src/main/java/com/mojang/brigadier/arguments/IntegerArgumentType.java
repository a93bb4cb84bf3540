// Stand-in for the host: Brigadier, which no registry here serves. Only what the mod and the stand-in call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;
    private final int maximum;

    private IntegerArgumentType(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static IntegerArgumentType integer() {
        return integer(Integer.MIN_VALUE);
    }

    public static IntegerArgumentType integer(int min) {
        return new IntegerArgumentType(min, Integer.MAX_VALUE);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        int value;
        try {
            // Integer.parseInt accepts a leading '+', so "+5" parses here; Brigadier reads only
            // digits, '.' and '-' and rejects it.
            value = Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw reader.error(word.isEmpty() ? "Expected integer" : "Invalid integer '" + word + "'", start);
        }
        if (value < minimum) {
            // The error is marked after the word; Brigadier marks the word's start.
            throw reader.error("Integer must not be less than " + minimum + ", found " + value, reader.getCursor());
        }
        if (value > maximum) {
            throw reader.error("Integer must not be more than " + maximum + ", found " + value, reader.getCursor());
        }
        return value;
    }
}
