/*
 * Registers a "Torch" command in which each execution advances a per-player charge-and-flight
 * cycle by one step, so repeated runs act like ticks. While the checked item is in the offhand,
 * charge grows by rate up to Max and a five-segment bar is shown. When the second player check
 * passes (the prompt ties it to sneaking), the offhand stack is used up and a countdown of
 * Charge/4 steps begins. Each step pushes the player along their facing and emits particles and
 * periodic sounds. When the countdown runs out, a one-off burst of sounds and inward particles
 * plays and an effect is applied, with state held in static maps keyed by player UUID plus two
 * counters shared by all players.
 */
package DANN.untitled.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class torch {


    /**
     * A single counter for every player: it counts executions while charge sits at Max so the MAX
     * label blinks.
     */
    static int tempT=0;
    /**
     * Also shared by all players: it counts flight steps to space the two looping sounds over a
     * 30-execution cycle.
     */
    static int tempT1=0;
    /**
     * Per-player charge, kept between executions and reset to 0 only when the item is not in the
     * offhand and no flight is active.
     */
    private static final Map<UUID, Integer> playerCharge = new HashMap<>();
    /**
     * Remaining flight steps per player, set to Charge / 4 at activation and decremented once per
     * execution.
     */
    private static final Map<UUID, Integer> playerTime = new HashMap<>();
    /**
     * Burst flag; it is set and cleared within the same execution, so it reads false at the start
     * of every execution.
     */
    private static final Map<UUID, Boolean> Complete = new HashMap<>();
    /**
     * True from activation until the countdown reaches 0; while it is true, charge is kept even
     * with an empty offhand.
     */
    private static final Map<UUID, Boolean> Action = new HashMap<>();




    /**
     * rate must be at least 1 while Max has no bound; the executor returns 0 when the source has
     * no player and 1 otherwise.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("Torch")
                .then(class_2170.method_9244("rate", IntegerArgumentType.integer(1))
                        .then(class_2170.method_9244("Max", IntegerArgumentType.integer())
                                .executes(context -> {

                                    class_2168 source = context.getSource();
                                    class_3218 world = source.method_9225();
                                    class_3222 player = source.method_44023();
                                    if (player == null) return 0;

                                    int rate = IntegerArgumentType.getInteger(context, "rate");
                                    int Max = IntegerArgumentType.getInteger(context, "Max");

                                    class_1799 offHand = player.method_6079();
                                    class_1799 mainHand = player.method_6047();

                                    UUID playerId = player.method_5667();

                                    // Missing entries default to 0 or false, so a new player
                                    // starts idle with no charge.
                                    int Charge = playerCharge.getOrDefault(playerId, 0);
                                    int Time = playerTime.getOrDefault(playerId, 0);

                                    boolean complete = Complete.getOrDefault(playerId, false);
                                    boolean action = Action.getOrDefault(playerId, false);



                                    // Only a hint: holding the item in the main hand changes no
                                    // state.
                                    if (mainHand.method_31574(class_1802.field_8810)) {
                                        player.method_7353(class_2561.method_43470("§a Press F to Charge / Sneak to Activate"), true);
                                    }


                                    if (offHand.method_31574(class_1802.field_8810)) {

                                        // Charge can pass Max here; it is clamped below before
                                        // being stored.
                                        Charge += rate;

                                        int totalBars = 5;
                                        // Integer truncation: rate 3, Max 100, Charge 51 gives
                                        // 2.55 bars, shown as 2 gold and 3 gray.
                                        int filledBars = (int) (((float) Charge / Max) * totalBars);

                                        StringBuilder bar = new StringBuilder();

                                        for (int i = 0; i < totalBars; i++) {
                                            if (i < filledBars) {
                                                bar.append("§6▮");
                                            } else {
                                                bar.append("§7▮");
                                            }
                                        }


                                        if (Charge >= Max) {
                                            Charge = Max;

                                            tempT++;

                                                // tempT runs from 1 to 10, and values 5 through 10
                                                // add the MAX suffix, so the suffix shows on 6 of
                                                // every 10 executions before the counter resets to
                                                // 0.
                                                if (tempT >= 5) {

                                                    player.method_7353(class_2561.method_43470("§6🔥 Charge: " + bar + " MAX"), true);
                                                    if (tempT >= 10) {
                                                        tempT = 0;
                                                    }

                                                } else {
                                                    player.method_7353(class_2561.method_43470("§6🔥 Charge: " + bar), true);
                                                }

                                        } else {


                                            player.method_7353(class_2561.method_43470("§6🔥 Charge: " + bar), true);
                                        }

                                        playerCharge.put(playerId, Charge);

                                        // Activation removes the entire offhand stack by its own
                                        // count, so the charging branch is skipped from the next
                                        // execution on.
                                        if (player.method_5715()) {
                                            offHand.method_7934(offHand.method_7947());

                                            action = true;
                                            Action.put(playerId, action);

                                            // Integer division: Charge 100 gives 25 flight steps,
                                            // while Charge under 4 gives 0, so the block below
                                            // ends the flight and plays the burst in this same
                                            // execution.
                                            Time = Charge / 4;
                                            playerTime.put(playerId, Time);
                                        }

                                    } else if (!action) {

                                        // Reached when the offhand lacks the item and no flight is
                                        // running; an active flight keeps Charge because its speed
                                        // and fuel fraction both read it.
                                        Charge = 0;
                                        playerCharge.put(playerId, Charge);
                                    }

                                    if (action) {
                                        if (Time > 0) {

                                            Time--;
                                            playerTime.put(playerId, Time);

                                            class_243 Dir = player.method_5828(1);
                                            // Push strength is 0.1 * Charge / 20, so Charge 100
                                            // scales the facing vector by 0.5 and Charge 20 scales
                                            // it by 0.1.
                                            player.method_18799(Dir.method_1021((0.1 * (Charge / 20.0))));
                                            // Flags the player's velocity as modified so the new
                                            // motion is sent to the player.
                                            player.field_6037 = true;

                                            int totalBars =5;

                                            // Charge / 4 is an integer and is at least 1 here
                                            // because Time > 0; with 25 steps and 10 left, the
                                            // fraction is 0.4, giving 2 of 5 bars and 40%.
                                            float fuelFraction = (float) Time / (Charge / 4);

                                            int filledBars = Math.round(fuelFraction * totalBars);

                                            StringBuilder bar = new StringBuilder();

                                            for (int i = 0; i < totalBars; i++) {
                                                if (i < filledBars) {
                                                    bar.append("§6▮");
                                                } else {
                                                    bar.append("§7▮");
                                                }
                                            }
                                            int total =Math.round(fuelFraction * 100f);

                                            player.method_7353(class_2561.method_43470("§6 🔥 Fuel: " + bar + " : "+total+"%"), true);

                                            tempT1++;
                                                // The first sound plays on the 10th step of each
                                                // 30-step cycle and the second on the 30th, after
                                                // which the shared counter restarts.
                                                if (tempT1==10) {
                                                    world.method_45447(null, player.method_24515(), class_3417.field_14702, class_3419.field_15248);
                                                } else if (tempT1==30) {
                                                    world.method_45447(null, player.method_24515(), class_3417.field_14917, class_3419.field_15248);
                                                    tempT1=0;
                                                }

                                        // Particle count is Charge/25 clamped to 5..25 (Charge 100
                                        // gives 4, raised to 5), and speed is Charge/100 capped at
                                        // 0.15.
                                        world.method_14199(class_2398.field_11240,player.method_23317(),player.method_23318(),player.method_23321(), Math.clamp(Charge/25,5,25),0.25,0.05,0.25,Math.clamp((Charge/100.0),0.0,0.15));

                                        } else {

                                            // Countdown exhausted: the burst is flagged for the
                                            // block below and the flight ends, so a later
                                            // execution with an empty offhand resets Charge.
                                            complete = true;
                                            Complete.put(playerId, complete);
                                            action = false;
                                            Action.put(playerId, action);
                                        }
                                    }
                                    if (complete){

                                        world.method_45447(null, player.method_24515(), class_3417.field_15188, class_3419.field_15248);
                                        world.method_45447(null, player.method_24515(), class_3417.field_14882, class_3419.field_15248);

                                        class_243 center = player.method_19538();

                                        // 135 random points in a 6 by 4 by 6 box around the player
                                        // each get a velocity of length 0.25 aimed at the center.
                                        for(int i = 0; i < 135; i++){
                                            double px = center.field_1352 + (world.field_9229.method_43058() - 0.5) * 6;
                                            double py = center.field_1351 + (world.field_9229.method_43058() - 0.5) * 4;
                                            double pz = center.field_1350 + (world.field_9229.method_43058() - 0.5) * 6;

                                            class_243 particlePos = new class_243(px, py, pz);
                                            class_243 velocity = center.method_1020(particlePos).method_1029().method_1021(0.25);

                                            // With count 0, the three offset values act as the
                                            // particle's velocity, scaled by the final 1.0,
                                            // instead of a random spread.
                                            world.method_14199(class_2398.field_23114,
                                                    px, py, pz,
                                                    0,
                                                    velocity.field_1352, velocity.field_1351, velocity.field_1350,
                                                    1.0);


                                            world.method_14199(class_2398.field_38002,
                                                    px, py, pz,
                                                    0,
                                                    velocity.field_1352, velocity.field_1351, velocity.field_1350,
                                                    1.0);
                                        }


                                        // Clearing the flag here means the burst plays once per
                                        // flight.
                                        complete = false;
                                        Complete.put(playerId, complete);

                                        // 300 ticks is 15 seconds at 20 ticks per second.
                                        player.method_6092(new class_1293(class_1294.field_5909,300));
                                    }



                                    return 1;
                                }))));


    }



}
