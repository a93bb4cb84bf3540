/*
 * Registers the "ability" command, which charges and then fires an item-gated ability one step per
 * run. Each player's charge is kept in playerCharge under their UUID. Each run with the required
 * item in the off hand adds one, up to Time, so a full charge takes Time runs. Any run without it
 * resets the charge to zero. At full charge, if player.method_5715() is true, the run sets the
 * player's ScoreFlag<Flag> score to 1, uses up the off-hand stack, shows particles and a sound,
 * and returns 1; every other path returns 0.
 */
package DANN.untitled.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7157;

public class AbilityCommand {
    /**
     * Static, not per player: after any player's first activation it stays true for everyone, and
     * nothing here sets it back, so the empty action-bar message in the reset branch is no longer
     * sent to anyone.
     */
    private static boolean Complete = false;
    /**
     * Charge counter per player UUID. Entries are set back to 0 rather than removed, so the map
     * keeps one entry for every player who has run the command.
     */
    private static final Map<UUID, Integer> playerCharge = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        // Command shape is ability <Time ≥1> <Item> <Flag>. Time is the number of runs needed for
        // a full charge, and Flag becomes the suffix of the ScoreFlag objective name.
        dispatcher.register(class_2170.method_9247("ability")
                        .then(class_2170.method_9244("Time", IntegerArgumentType.integer(1))
                                .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess))
                                        .then(class_2170.method_9244("Flag", IntegerArgumentType.integer())
                                                .executes(context -> {

                                                    class_2168 source = context.getSource();
                                                    class_3218 world = source.method_9225();
                                                    class_3222 player = source.method_44023();
                                                    // With no player behind the source, the command
                                                    // returns 0 and changes no state.
                                                    if (player == null) return 0;

                                                    int Flag = IntegerArgumentType.getInteger(context, "Flag");
                                                    int maxCharge = IntegerArgumentType.getInteger(context, "Time");

                                                    class_2290 itemArg = class_2287.method_9777(context, "Item");
                                                    // Only the item type of this stack is used below,
                                                    // through requiredItem.method_7909(), so the count
                                                    // of 1 and any other details of the argument do not
                                                    // affect matching.
                                                    class_1799 requiredItem = itemArg.method_9781(1, false);

                                                    class_1799 offHand = player.method_6079();
                                                    class_1799 mainHand = player.method_6047();
                                                    UUID playerId = player.method_5667();

                                                    // A player with no entry starts at 0.
                                                    int Charge = playerCharge.getOrDefault(playerId, 0);

                                                    // This only shows a hint and does not charge. It is
                                                    // checked apart from the off-hand branch, so both
                                                    // messages can go out in one run, and the later one
                                                    // is what stays on the action bar.
                                                    if (mainHand.method_31574(requiredItem.method_7909())){
                                                        player.method_7353(class_2561.method_43470("§a⚡ Press F to Activate"), true);
                                                    }

                                                    if (offHand.method_31574(requiredItem.method_7909())) {

                                                        // Charge only grows while it is below maxCharge, so
                                                        // the stored value stays within 0..maxCharge.
                                                        if (Charge < maxCharge) {
                                                            Charge++;
                                                            playerCharge.put(playerId, Charge);

                                                            int totalBars = 5;
                                                            // Float division keeps the fraction. For example,
                                                            // Charge 3 with maxCharge 10 gives 3/10*5 = 1.5,
                                                            // which truncates to 1 green bar. Integer division
                                                            // would give 0. At Charge == maxCharge all 5 bars
                                                            // are green.
                                                            int filledBars = (int) ((float) Charge / maxCharge * totalBars);

                                                            StringBuilder bar = new StringBuilder();
                                                            for (int i = 0; i < totalBars; i++) {
                                                                bar.append(i < filledBars ? "§a▮" : "§7▮");
                                                            }

                                                            player.method_7353(class_2561.method_43470("§a⚡ in Charge: " + bar), true);

                                                        }

                                                        // This is also checked in the run that reaches
                                                        // maxCharge, so the full bar drawn just above is at
                                                        // once replaced by this prompt.
                                                        if (Charge >= maxCharge) {
                                                            player.method_7353(class_2561.method_43470("§a⚡ Sneak para ativar!"), true);
                                                        }

                                                        // Full charge alone does nothing. The charge waits
                                                        // at maxCharge, repeating the prompt on each run,
                                                        // until a run finds player.method_5715() true.
                                                        if (Charge >= maxCharge && player.method_5715()) {

                                                            player.method_7353(class_2561.method_43470("§e⚡ Habilidade ativada!"), true);
                                                            Complete = true;
                                                            // The charge is reset before the effects run, so the
                                                            // next charge starts from 0.
                                                            playerCharge.put(playerId, 0);

                                                            // The score is set with this command's own source, so a
                                                            // command block that runs it as the player lends it its
                                                            // rights.
                                                            player.method_5682().method_3734().method_44252(
                                                                    source,
                                                                    "scoreboard players set " + player.method_5477().getString() + " ScoreFlag" + Flag + " 1"
                                                            );

                                                            // Shrinking by the stack's own count empties the off
                                                            // hand. The next run then fails the off-hand check
                                                            // and goes through the reset branch.
                                                            offHand.method_7934(offHand.method_7947());

                                                            // Particles are centred on the point from
                                                            // player.method_31166(1.0F): 15 of them, spread 0.5
                                                            // on each axis, with speed 0.1.
                                                            class_243 View = player.method_31166(1.0F);

                                                            world.method_14199(
                                                                    class_2398.field_11246,
                                                                    View.method_10216(), View.method_10214(), View.method_10215(),
                                                                    15,
                                                                    0.5, 0.5, 0.5,
                                                                    0.1
                                                            );

                                                            world.method_45447(
                                                                    null,
                                                                    player.method_24515(),
                                                                    class_3417.field_14792,
                                                                    class_3419.field_15248
                                                            );

                                                            // Only a completed activation returns 1.
                                                            return 1;
                                                        }

                                                    } else {
                                                        // Any run without the item in the off hand throws
                                                        // away all progress, even at full charge.
                                                        playerCharge.put(playerId, 0);
                                                        if (!Complete) {
                                                            // Sending empty text replaces whatever prompt was on
                                                            // the action bar. This stops for everyone once
                                                            // Complete is set.
                                                            player.method_7353(class_2561.method_43470(""), true);
                                                        }
                                                    }

                                                    return 0;
                                                })
                                        )
                                )
                        )
        );
    }

}
