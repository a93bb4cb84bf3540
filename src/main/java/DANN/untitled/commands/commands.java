/*
 * Registers a /checkdura command that reports the durability of the item in the executing player's
 * main hand. It answers with one of four messages: nothing held, item without durability, a
 * last-durability warning, or the remaining durability over the maximum. A source without a player
 * gets 0 and no message.
 */
package DANN.untitled.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class commands {

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(
                class_2170.method_9247("checkdura")
                        .executes(context -> {
                            class_2168 source = context.getSource();

                            class_3222 player = source.method_44023();
                            if (player == null) return 0;

                            class_1799 stack = player.method_6047();

                            if (stack.method_7960()) {
                                source.method_9226(() ->
                                                class_2561.method_30163("Você não está segurando nada."),
                                        false
                                );
                                return 1;
                            }

                            if (!stack.method_7963()) {
                                source.method_9226(() ->
                                                class_2561.method_30163("Este item não possui durabilidade."),
                                        false
                                );
                                return 1;
                            }

                            // Damage counts the uses already taken, so the remaining durability is
                            // max minus this value.
                            int current = stack.method_7919();
                            int max = stack.method_7936();

                            // This branch fires when at most one point remains: with max 250, a
                            // damage of 249 gives the warning, while a damage of 100 prints
                            // Durabilidade: 150/250.
                            if (current >= max - 1) {
                                source.method_9226(() ->
                                                class_2561.method_30163("⚠ O item está na última durabilidade!"),
                                        false
                                );
                            } else {
                                source.method_9226(() ->
                                                class_2561.method_30163("Durabilidade: " + (max - current) + "/" + max),
                                        false
                                );
                            }

                            return 1;
                        })
        );
    }
}
