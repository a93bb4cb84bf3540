/*
 * Registers the Chain command, a two-stage ability that moves forward one step per run. In the
 * charge stage, each run with class_1802.field_23983 in the off hand adds rate to the player's
 * charge, capped at Max, and draws a five-bar meter. At full charge, a run where
 * player.method_5715() is true uses up the off-hand stack and sets the player's Action flag. While
 * that flag is set, each run gathers every player marked "Killer" and moves a 200-step countdown
 * in Tempo. On the first step it turns on a HUD icon and spawns a safeFangs entity; on every step
 * it holds each killer and types out a message. When Tempo reaches 0 it sends a particle burst,
 * turns the icon off, clears the flag and sets Tempo back to 200. tempT, Tempo and killers are
 * static, so every player running the command shares them.
 */
package DANN.untitled.commands.Abilitys;

import DANN.untitled.entitys.safeFangs;
import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1299;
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

public class Chain {
    /**
     * Blink counter for the MAX label, shared by all players. Values 1 to 4 show the plain meter,
     * 5 to 10 show MAX, and at 10 it goes back to 0, so MAX shows on 6 of every 10 runs at full
     * charge.
     */
    static int tempT = 0;
    static int tempT1 = 0;
    /**
     * Countdown in runs for the constraint stage. A value of 200 marks its first step.
     */
    static int Tempo = 200;
    static class_3222 Killer;
    /**
     * Rebuilt from scratch on each run while the ability is active.
     */
    private static final Set<class_3222> killers = new HashSet<>();
    private static final Map<UUID, Integer> playerCharge = new HashMap<>();
    /**
     * Per-player flag, true from activation until the countdown ends. It is cleared under the UUID
     * of the player who ran the command.
     */
    private static final Map<UUID, Boolean> Action = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("Chain")
                // It holds every killer still, so only a command block, a function or an operator may
                // run it.
                .requires(source -> source.method_9259(2))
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

                                    // Players with no entry start at 0 charge and no active
                                    // ability.
                                    int Charge = playerCharge.getOrDefault(playerId, 0);
                                    boolean action = Action.getOrDefault(playerId, false);

                                    if (mainHand.method_31574(class_1802.field_23983)) {
                                        player.method_7353(class_2561.method_43470("§a Press F to Charge / Sneak to Activate"), true);
                                    }

                                    if (offHand.method_31574(class_1802.field_23983)) {

                                        // The stored charge is already capped, so at full charge
                                        // this goes past Max and is capped again below; the meter
                                        // stays full.
                                        Charge += rate;

                                        int totalBars = 5;
                                        // For example, rate 5 and Max 100 with charge 45 give
                                        // 45/100*5 = 2.25, so 2 green bars. With Max 0 the float
                                        // division is infinite and the cast fills every bar.
                                        int filledBars = (int) ((float) Charge / Max * totalBars);

                                        StringBuilder bar = new StringBuilder();
                                        for (int i = 0; i < totalBars; i++) {
                                            bar.append(i < filledBars ? "§a▮" : "§7▮");
                                        }

                                        // The shimmer sound plays only on charges that are
                                        // multiples of 10. With rate 3 that means 30, 60, 90, and
                                        // so on. The pitch grows with progress: charge 50 of Max
                                        // 100 gives 0.5 + 0.5 = 1.0.
                                        if (Charge % 10 == 0) {
                                            float basePitch = 0.5f;
                                            float pitch = basePitch + (float) Charge / Max; // subtle shimmer
                                            world.method_43128(
                                                    null,
                                                    player.method_23317(),
                                                    player.method_23318(),
                                                    player.method_23321(),
                                                    class_3417.field_14627,
                                                    class_3419.field_15248,
                                                    1.0f,
                                                    pitch
                                            );
                                        }

                                        // This needs an exact match. The charge must land on Max -
                                        // 1: rate 1 reaches 99 for Max 100, while rate 2 goes from
                                        // 98 to 100 and skips it.
                                        if (Charge == Max - 1){

                                            world.method_8396(
                                                    null,
                                                    player.method_24515(),
                                                    class_3417.field_14627,
                                                    class_3419.field_15248,
                                                    1.0f,    // volume
                                                    1.5f     // pitch
                                            );

                                        }

                                        if (Charge >= Max) {

                                            // Capping here keeps both the stored charge and later
                                            // pitch values at Max or below.
                                            Charge = Max;

                                            tempT++;
                                            // While full, the shared tempT picks between the plain
                                            // meter and the MAX label.
                                            if (tempT >= 5) {
                                                player.method_7353(class_2561.method_43470(" §7 🔗Charge: " + bar + "§l MAX"), true);

                                                if (tempT >= 10) {
                                                    tempT = 0;
                                                }
                                            } else {
                                                player.method_7353(class_2561.method_43470("§7 🔗Charge: " + bar), true);
                                            }

                                        } else {
                                            player.method_7353(class_2561.method_43470("§7 🔗Charge: " + bar), true);
                                        }

                                        // Stored after the cap, so the next run starts from at
                                        // most Max.
                                        playerCharge.put(playerId, Charge);

                                        // Activation needs full charge and method_5715() true in
                                        // the same run. Emptying the off hand sends the next run
                                        // to the reset branch, so the charge goes back to 0.
                                        if (player.method_5715() && Charge >= Max) {
                                            offHand.method_7934(offHand.method_7947());

                                            action = true;
                                            Action.put(playerId, action);

                                        }

                                    } else {
                                        // Taking the item out of the off hand throws away all
                                        // charge.
                                        Charge = 0;
                                        playerCharge.put(playerId, Charge);
                                    }

                                    // The flag may have been set in this very run, so the
                                    // countdown starts in the run that activates it.
                                    if (action) {
                                        // Clearing before gathering drops killers who have left or
                                        // lost the "Killer" entry since the last run.
                                        killers.clear();

                                        for (class_3222 p : world.method_18456()) {
                                            if (p.method_5752().contains("Killer")) {
                                                killers.add(p);
                                            }
                                        }
                                        // Every killer takes the same step of the shared
                                        // countdown, so each call advances it once.
                                        int callTempo = Tempo;
                                        // Every killer is processed from the same starting Tempo.
                                        // After the loop Tempo is one lower, or 200 again if the
                                        // countdown just ended.
                                        for (class_3222 Killer : killers) {
                                            Tempo = callTempo;
                                            if (Tempo > 0) {

                                                // Only on the first step: the CONSTRAINED icon goes
                                                // on and a safeFangs entity, built with 200, is
                                                // placed at the killer's position and facing.
                                                if (Tempo == 200){
                                                    ToggleHudPayload THP = new ToggleHudPayload(HudIcon.CONSTRAINED, true);
                                                    assert Killer != null;
                                                    ServerPlayNetworking.send(Killer, THP);

                                                    safeFangs SF = new safeFangs(class_1299.field_6060,world, 200);

                                                    SF.method_5808(
                                                            Killer.method_23317(),
                                                            Killer.method_23318(),
                                                            Killer.method_23321(),
                                                            Killer.method_36454(),
                                                            0.0f
                                                    );

                                                    world.method_8649(SF);

                                                }
                                                // Lowered before the message index is worked out, so
                                                // the first step already reveals one character.
                                                Tempo--;

                                                // Applied on every step, so the killer is held again
                                                // on each run of the countdown.
                                                Killer.method_18800(0, 0, 0);

                                                Killer.method_5728(false);

                                                Killer.field_6037 = true;

                                                Killer.field_6017 = 0;

                                                // Typewriter Animation
                                                String msg = "⛓ You are Constrained ⛓";
                                                int DelayPerChar = 2;
                                                // Two steps per character. At Tempo 199 the index is
                                                // 0 and only "⛓" shows. The message is 23 characters
                                                // long, so typing goes on while Tempo is above 154.
                                                int index = ( 200 - Tempo) / (DelayPerChar);

                                                if (index < msg.length()) {

                                                    // Apenas o texto já digitado
                                                    String partial = msg.substring(0, index + 1);

                                                    // Envia o texto digitado na actionbar
                                                    Killer.method_7353(
                                                            class_2561.method_43470(partial)
                                                                    .method_27692(class_124.field_1063),
                                                            true);
                                                        // Each index lasts two steps, apart from index 0
                                                        // which lasts one. Even indexes therefore play the
                                                        // click on both of their steps, so roughly half the
                                                        // typing steps make a sound.
                                                        if (index % 2 == 0) {
                                                            world.method_8396(
                                                                    null,
                                                                    Killer.method_24515(),
                                                                    class_3417.field_14627,
                                                                    class_3419.field_15248,
                                                                    0.5f,    // volume
                                                                    0.5f   // pitch
                                                            );
                                                        }
                                                } else {
                                                    // mensagem completa, redesenha a cada tick para não sumir
                                                    if (Tempo > 40) {
                                                        // Below Tempo 41 nothing is sent, so the action bar
                                                        // text is left to fade before the countdown ends.
                                                        Killer.method_7353(class_2561.method_43470("⛓ You are Constrained ⛓")
                                                                .method_27692(class_124.field_1063), true);
                                                    }
                                                }

                                            } else {

                                                assert Killer != null;

                                                // The burst is centred halfway between
                                                // method_19538() and method_33571() of the killer.
                                                class_243 center = Killer.method_19538().method_1019(Killer.method_33571()).method_1021(0.5);

                                                // 67 random points fall within ±3 blocks
                                                // horizontally and ±2 vertically of the center. Each
                                                // one gives a direction, and both particle types are
                                                // sent along it.
                                                for (int i = 0; i < 67; i++) {

                                                    double px = center.field_1352 + (world.field_9229.method_43058() - 0.5) * 6;
                                                    double py = center.field_1351 + (world.field_9229.method_43058() - 0.5) * 4;
                                                    double pz = center.field_1350 + (world.field_9229.method_43058() - 0.5) * 6;

                                                    class_243 particlePos = new class_243(px, py, pz);

                                                    // This points from the center toward the random
                                                    // point and is scaled to length 0.5, so the
                                                    // particles spread outward from the center.
                                                    class_243 velocity = particlePos
                                                            .method_1020(center)
                                                            .method_1029()
                                                            .method_1021(0.5);

                                                    // With a count of 0, the three offset values act as
                                                    // a direction for a single particle rather than as a
                                                    // spread.
                                                    world.method_14199(
                                                            class_2398.field_23114,
                                                            center.field_1352, center.field_1351, center.field_1350,
                                                            0,
                                                            velocity.field_1352, velocity.field_1351, velocity.field_1350,
                                                            0.5
                                                    );

                                                    world.method_14199(
                                                            class_2398.field_38002,
                                                            center.field_1352, center.field_1351, center.field_1350,
                                                            0,
                                                            velocity.field_1352, velocity.field_1351, velocity.field_1350,
                                                            0.5
                                                    );
                                                }

                                                // Turned off for each killer in the set, including
                                                // any who joined after the icon was turned on.
                                                ToggleHudPayload THP = new ToggleHudPayload(HudIcon.CONSTRAINED, false);
                                                ServerPlayNetworking.send(Killer, THP);

                                                action = false;
                                                Action.put(playerId, action);

                                                // Reset so the next activation starts again at the
                                                // first-step branch.
                                                Tempo = 200;
                                            }
                                        }
                                    }

                                    // Every run with a player returns 1, whether or not anything
                                    // was charged or activated.
                                    return 1;

                                })
                        )
                )
        );
    }
}
