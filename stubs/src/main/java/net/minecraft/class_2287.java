// Stand-in for the host: Minecraft 1.20.6's ItemStackArgumentType, which no registry here serves. Only what the mod calls.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** An item id, with or without its namespace, of an item in the registry. */
public class class_2287 implements ArgumentType<class_2290> {
    public static class_2287 method_9776(class_7157 registryAccess) {
        return new class_2287();
    }

    public static class_2290 method_9777(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2290.class);
    }

    @Override
    public class_2290 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Unlike the game, components in brackets after the id are not read.
        class_2960 id = new class_2960(reader.readUnquotedString());
        class_1792 item = class_7923.field_41178.get(id);
        if (item == null) {
            throw reader.error("Unknown item '" + id + "'", start);
        }
        return new class_2290(item);
    }
}
