/*
 * Adds durability damage to the item in the command user's main hand through retiradura <valor>,
 * with valor at least 1, and reports the result in chat in Portuguese. An empty hand or an item
 * without durability only gets a message. Damage that reaches the item's maximum breaks the item
 * instead of being stored.
 */
package DANN.untitled.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RetiraDurabilidade {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("retiradura")
                .then(class_2170.method_9244("valor", IntegerArgumentType.integer(1))
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            class_3222 player = source.method_44023();
                            if (player == null) return 0;
                            class_3218 world = source.method_9225();
                            int valor = IntegerArgumentType.getInteger(context, "valor");

                            class_1799 stack = player.method_6047();

                            // Both refusals still return 1, so only a non-player source gives
                            // result 0.
                            if (stack.method_7960()) {
                                source.method_9226(() -> class_2561.method_30163("Você não está segurando nada."), false);
                                return 1;
                            }

                            if (!stack.method_7963()) {
                                source.method_9226(() -> class_2561.method_30163("Este item não possui durabilidade."), false);
                                return 1;
                            }

                            int current = stack.method_7919();
                            int max = stack.method_7936();

                            // Example: maximum 250, current damage 100 and valor 30 give 130,
                            // below 250, so 130 is stored and the message shows 120/250.
                            int novoDano = current + valor;

                            // Reaching exactly the maximum also breaks the item, so a damage equal
                            // to the maximum is never stored.
                            if (novoDano >= max) {
                                // destrói o item (quebra)
                                class_243 VDir = player.method_31166(0.0f);
                                world.method_14199(class_2398.field_11246, VDir.method_10216(), VDir.method_10214(), VDir.method_10215(),
                                        15, 0.3,0.3,0.3, 0.1);
                                world.method_45447(null, player.method_24515(), class_3417.field_15075, class_3419.field_15248);
                                // Shrinks the stack by one instead of storing the damage, after
                                // the particles and sound are played.
                                stack.method_7934(1);

                                source.method_9226(() -> class_2561.method_30163("💥 O item quebrou!"), false);
                            } else {
                                stack.method_7974(novoDano);
                                source.method_9226(() -> class_2561.method_30163("Durabilidade reduzida: " + (max - novoDano) + "/" + max), false);
                            }

                            return 1;
                        })
                )
        );
    }
}
