/*
 * Registers a /DebugBlood command that takes an integer of at least -1. It passes the player, that
 * value and the source's world to BloodLust.debugBlood. It then messages the player with
 * BloodLust's per-player values, read back by the player's UUID. A source without a player returns
 * 0.
 */
package DANN.untitled.commands;

import DANN.untitled.commands.Abilitys.BloodLust;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class debugCommands {
    public static void DebugBloodLust(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
        class_2170.method_9247("DebugBlood")
                .then(
                        class_2170.method_9244("Value", IntegerArgumentType.integer(-1))
                                .executes(ctx -> {
                                    class_2168 source = ctx.getSource();
                                    class_3222 player = source.method_44023();
                                    if (player == null) return 0;
                                    class_3218 world = source.method_9225();

                                    // The argument was declared with a floor of -1, so any smaller
                                    // number is rejected while the command is parsed and never
                                    // reaches this point.
                                    int value = IntegerArgumentType.getInteger(ctx, "Value");

                                    // This call runs before the message below, so the values
                                    // printed are read only after debugBlood has changed them.
                                    BloodLust.debugBlood(player, value, world);

                                    // Prints SpeedModified, then BloodLustValue, then the level that
                                    // fromValue derives from BloodLustValue using the thresholds 80,
                                    // 160, 240 and 320.
                                    player.method_43496(class_2561.method_43470(BloodLust.SpeedModified.get(player.method_5667()) + " || " + BloodLust.BloodLustValue.get(player.method_5667()) + " || " + BloodLust.BloodlustLevel.fromValue(BloodLust.BloodLustValue.get(player.method_5667()), 80, 160, 240, 320)));

                                    return 1;
                                })
                )

        )
        ;
    }
}
