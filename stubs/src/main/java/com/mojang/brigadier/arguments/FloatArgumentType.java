// Stand-in for the host: Brigadier, which no registry here serves. Only what the mod and the stand-in call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float minimum;
    private final float maximum;

    private FloatArgumentType(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static FloatArgumentType floatArg(float min, float max) {
        return new FloatArgumentType(min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        float value;
        try {
            // Float.parseFloat takes the whole word, so "+2", "1e3" and "NaN" (which passes both
            // bounds) parse here; Brigadier reads only digits, '.' and '-' and rejects them.
            value = Float.parseFloat(word);
        } catch (NumberFormatException e) {
            throw reader.error(word.isEmpty() ? "Expected float" : "Invalid float '" + word + "'", start);
        }
        if (value < minimum) {
            throw reader.error("Float must not be less than " + minimum + ", found " + value, reader.getCursor());
        }
        if (value > maximum) {
            throw reader.error("Float must not be more than " + maximum + ", found " + value, reader.getCursor());
        }
        return value;
    }
}
