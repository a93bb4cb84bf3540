/*
 * Registers /raycastT <Dist> <Item>, which casts a block ray from the player's eyes along the look
 * direction for Dist blocks. The ray is cast only when the off-hand stack is of the named item. A
 * block hit puts the hit type and block position on the action bar; otherwise the bar shows "nao
 * acertou nada". When the off-hand item does not match, the command still returns 1 but sends
 * nothing.
 */
package DANN.untitled.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7157;

public class raycastTest {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(
                class_2170.method_9247("raycastT")
                        .then(class_2170.method_9244("Dist", IntegerArgumentType.integer(1))
                                .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess))
                                        .executes(ctx -> {
                                            class_2168 source = ctx.getSource();
                                            class_3218 world = source.method_9225();
                                            class_3222 player = source.method_44023();
                                            if (player == null) return 0;

                                            // Dist was declared with a floor of 1, so the ray
                                            // always has a positive length.
                                            int Dist = IntegerArgumentType.getInteger(ctx, "Dist");
                                            class_2290 requiredItem = class_2287.method_9777(ctx, "Item");
                                            // Builds a one-item stack only to get the Item type
                                            // for the comparison below; the false skips the
                                            // over-stack size check.
                                            class_1799 RItem = requiredItem.method_9781(1, false);

                                            class_1799 offHand = player.method_6079();

                                            class_243 start = player.method_33571();
                                            // The rotation vector is a unit vector, so scaling it
                                            // by Dist gives exactly Dist blocks of reach. For
                                            // example, eyes at (0, 65.6, 0) looking along +Z with
                                            // Dist 10 give an end point of (0, 65.6, 10).
                                            class_243 Dir = player.method_5828(1.0f);

                                            class_243 end = start.method_1019(Dir.method_1021(Dist));

                                            // Only the item type is compared, so the count, damage
                                            // or other data on the off-hand stack make no
                                            // difference.
                                            if(offHand.method_31574(RItem.method_7909())){
                                                // World.raycast tests blocks only, so entities
                                                // standing in the path do not stop the ray.
                                                class_3965 hit = world.method_17742(
                                                        new class_3959(
                                                                start,
                                                                end,
                                                                class_3959.class_3960.field_17559,
                                                                class_3959.class_242.field_1348,
                                                                player
                                                        )
                                                );
                                                // A miss still returns a result object, so the code
                                                // checks the hit type instead of testing for null.
                                                if (hit.method_17783() == class_239.class_240.field_1332) {
                                                    // The true sends the text to the action bar instead
                                                    // of chat, so each run replaces the previous line.
                                                    player.method_7353(class_2561.method_43470("acertou o " + hit.method_17783() + " em " + hit.method_17777()), true);
                                                } else {
                                                    player.method_7353(class_2561.method_43470("nao acertou nada"), true);
                                                }
                                            }
                                            return 1;
                                        })
                                ))
        );

    }
}
