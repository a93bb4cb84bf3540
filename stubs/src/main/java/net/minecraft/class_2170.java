// Stand-in for the host: Minecraft 1.20.6's CommandManager, which no registry here serves. Only what the mod calls.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import standin.Out;

/** Holds the game's own scoreboard commands and, through CommandRegistrationCallback, the mods'. */
public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment) {
        // Only these two scoreboard forms exist here: criteria is optional and ignored, where the
        // game requires a known criterion, and targets is one plain word rather than an entity
        // selector.
        dispatcher.register(method_9247("scoreboard")
                .then(method_9247("objectives").then(method_9247("add").then(method_9244("objective", StringArgumentType.word())
                        .executes(class_2170::addObjective)
                        .then(method_9244("criteria", StringArgumentType.word()).executes(class_2170::addObjective)))))
                .then(method_9247("players").then(method_9247("set").then(method_9244("targets", StringArgumentType.word())
                        .then(method_9244("objective", StringArgumentType.word())
                                .then(method_9244("score", IntegerArgumentType.integer()).executes(class_2170::setScore)))))));
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<class_2168> getDispatcher() {
        return dispatcher;
    }

    /** Runs one command line, with or without its slash; one that fails prints one error line. */
    public void method_44252(class_2168 source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            Out.line("[error " + source.name() + "] " + e.getMessage());
        } catch (RuntimeException e) {
            Out.line("[error " + source.name() + "] An unexpected error occurred trying to execute that command: " + e);
        }
    }

    private static int addObjective(CommandContext<class_2168> context) throws CommandSyntaxException {
        String name = StringArgumentType.getString(context, "objective");
        class_269 scoreboard = context.getSource().method_9225().getServer().scoreboard;
        if (scoreboard.method_1170(name) != null) {
            throw new CommandSyntaxException("An objective already exists by that name");
        }
        scoreboard.addObjective(name);
        context.getSource().method_9226(() -> class_2561.method_30163("Created new objective [" + name + "]"), false);
        return 1;
    }

    private static int setScore(CommandContext<class_2168> context) throws CommandSyntaxException {
        String holder = StringArgumentType.getString(context, "targets");
        String name = StringArgumentType.getString(context, "objective");
        int score = IntegerArgumentType.getInteger(context, "score");
        class_269 scoreboard = context.getSource().method_9225().getServer().scoreboard;
        class_266 objective = scoreboard.method_1170(name);
        if (objective == null) {
            throw new CommandSyntaxException("Unknown scoreboard objective '" + name + "'");
        }
        scoreboard.method_1180(class_9015.method_55422(holder), objective).setScore(score);
        context.getSource().method_9226(() -> class_2561.method_30163("Set [" + name + "] for " + holder + " to " + score), false);
        return 1;
    }

    public enum class_5364 {
        field_25419,
        field_25420,
        field_25421
    }
}
