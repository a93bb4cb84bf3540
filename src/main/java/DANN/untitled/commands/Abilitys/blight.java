/*
 * Runs one step of a multi-segment dash for a Blight-tagged player on each /Blight Number Duration
 * Cooldown call. Holding the item in the off hand while a dash is allowed consumes it and starts a
 * segment, whose velocity is steered toward the look direction for up to Duration calls. A block
 * straight ahead ends the segment, spends one of Number dashes, bounces the player back and hands
 * the item back for the next segment. Timing out or spending every dash starts a cooldown that
 * halts sideways motion and then refills the dashes. Per-player state sits in static maps keyed by
 * UUID.
 */
package DANN.untitled.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class blight {

        /**
         * Number of calls the finish message is held for once the last dash is spent. It is
         * lowered by one per call in the finish branch and set back to 20 when a cooldown
         * completes. It is one static value with no per-UUID entry, so every player who reaches
         * the finish counts down the same number.
         */
        public static int tempT = 20;

        /**
         * Registers /Blight Number Duration Cooldown, each a whole number of at least 1. Number is
         * how many dashes a round allows, Duration how many calls a segment lasts, and Cooldown
         * how many calls the cooldown lasts. The cooldown is halved when every dash is used.
         */
        public static void register(CommandDispatcher<class_2168> dispatcher) {
                dispatcher.register(
                                class_2170.method_9247("Blight")
                                                .then(class_2170.method_9244("Number", IntegerArgumentType.integer(1))
                                                                .then(class_2170
                                                                                .method_9244("Duration",
                                                                                                IntegerArgumentType
                                                                                                                .integer(1))
                                                                                .then(class_2170.method_9244(
                                                                                                "Cooldown",
                                                                                                IntegerArgumentType
                                                                                                                .integer(1))
                                                                                                .executes(context -> {

                                                                                                        var source = context
                                                                                                                        .getSource();
                                                                                                        var player = source
                                                                                                                        .method_44023();
                                                                                                        if (player == null) return 0;
                                                                                                        var world = source
                                                                                                                        .method_9225();

                                                                                                        // Players without the Blight tag get 0, and none of
                                                                                                        // the state below is read or changed.
                                                                                                        if (!player.method_5752()
                                                                                                                        .contains("Blight"))
                                                                                                                return 0;

                                                                                                        int number = IntegerArgumentType
                                                                                                                        .getInteger(context,
                                                                                                                                        "Number");
                                                                                                        int duration = IntegerArgumentType
                                                                                                                        .getInteger(context,
                                                                                                                                        "Duration");
                                                                                                        int cooldownT = IntegerArgumentType
                                                                                                                        .getInteger(context,
                                                                                                                                        "Cooldown");

                                                                                                        UUID playerId = player
                                                                                                                        .method_5667();
                                                                                                        // Each value is read from its map with a default,
                                                                                                        // kept as a local, and written back with put after
                                                                                                        // each change. A player with no entry starts with
                                                                                                        // the full Number of dashes. After that the stored
                                                                                                        // count is used, so it only follows a changed Number
                                                                                                        // argument at the refill at the end of a cooldown.
                                                                                                        int numdash = NumDash
                                                                                                                        .getOrDefault(
                                                                                                                                        playerId,
                                                                                                                                        number);
                                                                                                        int dashdur = DashDur
                                                                                                                        .getOrDefault(playerId,
                                                                                                                                        0);
                                                                                                        int cooldown = Cooldown
                                                                                                                        .getOrDefault(playerId,
                                                                                                                                        0);
                                                                                                        boolean isindash = isInDash
                                                                                                                        .getOrDefault(playerId,
                                                                                                                                        false);
                                                                                                        boolean iscooldown = isCooldown
                                                                                                                        .getOrDefault(playerId,
                                                                                                                                        false);
                                                                                                        boolean move = Move
                                                                                                                        .getOrDefault(playerId,
                                                                                                                                        false);

                                                                                                        class_1799 mainHand = player
                                                                                                                        .method_6047();
                                                                                                        class_1799 offHand = player
                                                                                                                        .method_6079();

                                                                                                        // Dir is used only as the origin of the particles
                                                                                                        // shown when a segment starts.
                                                                                                        class_243 Dir = player
                                                                                                                        .method_31166(0.0F);

                                                                                                        // A segment may start only when no segment is
                                                                                                        // moving, no cooldown is running and at least one
                                                                                                        // dash is left. After a wall hit, move is false and
                                                                                                        // numdash is one lower while isindash stays true.
                                                                                                        // The player can therefore start the next segment
                                                                                                        // while the dash is still being timed. The result is
                                                                                                        // also stored in CanDash.
                                                                                                        boolean candash = !move
                                                                                                                        && !iscooldown
                                                                                                                        && numdash > 0;
                                                                                                        CanDash.put(playerId,
                                                                                                                        candash);

                                                                                                        // The main-hand check only shows a prompt;
                                                                                                        // activation is driven by the off hand.
                                                                                                        if (mainHand.method_31574(class_1802.field_23847)) {
                                                                                                                player.method_7353(
                                                                                                                                class_2561.method_43470("§a⚡ Press F to Active"),
                                                                                                                                true);
                                                                                                        }

                                                                                                        // Activation is tested on every call where the item
                                                                                                        // is in the off hand, not on a key press. The item
                                                                                                        // is therefore removed at once, so the next call
                                                                                                        // does not count as a second activation. While a
                                                                                                        // dash is refused, the item stays there and the
                                                                                                        // refusal message repeats on each call.
                                                                                                        if (offHand.method_31574(class_1802.field_23847)) {
                                                                                                                if (candash) {
                                                                                                                        move = true;
                                                                                                                        Move.put(playerId,
                                                                                                                                        move);

                                                                                                                        // Every segment gets the full Duration, so the
                                                                                                                        // progress value below starts at 0 again for each
                                                                                                                        // one.
                                                                                                                        dashdur = duration;
                                                                                                                        DashDur.put(playerId,
                                                                                                                                        dashdur);

                                                                                                                        player.method_7353(
                                                                                                                                        class_2561.method_43470("§a⚡ Ability Activated"),
                                                                                                                                        true);

                                                                                                                        isindash = true;
                                                                                                                        isInDash.put(playerId,
                                                                                                                                        isindash);
                                                                                                                        // The whole off-hand stack is removed, whatever its
                                                                                                                        // count. A wall hit or the refill at the end of the
                                                                                                                        // cooldown is what hands an item back.
                                                                                                                        offHand.method_7934(offHand
                                                                                                                                        .method_7947());

                                                                                                                        world.method_14199(class_2398.field_20534,
                                                                                                                                        Dir.method_10216(),
                                                                                                                                        Dir.method_10214(),
                                                                                                                                        Dir.method_10215(),
                                                                                                                                        15, 1.0, 1.0,
                                                                                                                                        1.0, 0.5);
                                                                                                                        world.method_45447(
                                                                                                                                        null,
                                                                                                                                        player.method_24515(),
                                                                                                                                        class_3417.field_14733,
                                                                                                                                        class_3419.field_15248);
                                                                                                                } else {
                                                                                                                        player.method_7353(
                                                                                                                                        class_2561.method_43470("§7⚡ cant Dash"),
                                                                                                                                        true);
                                                                                                                }
                                                                                                        }

                                                                                                        // Runs on every call from the start of the first
                                                                                                        // segment until the time runs out, the last dash is
                                                                                                        // finished or the cooldown resets it. It also runs
                                                                                                        // between segments, when move is false: the timer,
                                                                                                        // wall check and progress bar carry on. Waiting
                                                                                                        // longer than Duration before starting the next
                                                                                                        // segment therefore ends the dash and starts the
                                                                                                        // full cooldown.
                                                                                                        if (isindash) {
                                                                                                                // DirR is the look vector made unit length. It is
                                                                                                                // both the steering target and the base of the wall
                                                                                                                // knockback.
                                                                                                                class_243 DirR = player
                                                                                                                                .method_5828(1.0F)
                                                                                                                                .method_1029();
                                                                                                                // progress is the share of the segment already used,
                                                                                                                // taken before this call lowers the timer. With
                                                                                                                // Duration 20 it is 0 on the activation call, 0.25
                                                                                                                // when 15 calls are left, and 0.95 on the last call.
                                                                                                                // A wall hit refills the timer and so sets it back
                                                                                                                // to 0.
                                                                                                                float progress = 1.0F
                                                                                                                                - (dashdur
                                                                                                                                                / (float) duration);

                                                                                                                // Steering only happens while move is true; between
                                                                                                                // segments the player's velocity is left alone here.
                                                                                                                if (move) {
                                                                                                                        class_243 vel = player.method_18798();

                                                                                                                        // The velocity's direction against the look gives a
                                                                                                                        // true cosine, kept within -1 to 1 for acos.
                                                                                                                        double dot = Math.clamp(vel.method_1029().method_1026(
                                                                                                                                        DirR), -1.0, 1.0);
                                                                                                                        // angle is in radians: 0 when moving exactly where
                                                                                                                        // the player looks, up to pi when moving the
                                                                                                                        // opposite way. curvePenalty subtracts it scaled by
                                                                                                                        // 1 at the start of a segment and by nearly 3 at its
                                                                                                                        // end, so late in a segment a turn costs more.
                                                                                                                        // Example: angle 0.5 at progress 0.25 gives 1 - 0.5
                                                                                                                        // × 1.5 = 0.25.
                                                                                                                        double angle = Math
                                                                                                                                        .acos(dot);

                                                                                                                        // quanto mais alinhado com o olhar, menor a curva
                                                                                                                        double curvePenalty = 1.0
                                                                                                                                        - (angle * (1.0F
                                                                                                                                                        + progress
                                                                                                                                                                        * 2.0F));

                                                                                                                        // turnFactor is the weight the look direction gets
                                                                                                                        // against the current motion, with a floor of 0.05.
                                                                                                                        // On the first segment numdash equals Number, so the
                                                                                                                        // offset is 0 and the example above gives 0.25. With
                                                                                                                        // an unchanged Number, each spent dash subtracts 1.
                                                                                                                        // Because curvePenalty is at most 1, every later
                                                                                                                        // segment sums to 0 or less and is held at 0.05,
                                                                                                                        // which leaves almost no steering. The value never
                                                                                                                        // goes above 1, so both blend weights stay
                                                                                                                        // non-negative.
                                                                                                                        double turnFactor = Math
                                                                                                                                        .max(0.05,
                                                                                                                                                        curvePenalty
                                                                                                                                                                        + numdash
                                                                                                                                                                        - number);

                                                                                                                        // blended mixes the normalized motion and look
                                                                                                                        // directions by those weights and normalizes again.
                                                                                                                        // A turnFactor of 1 follows the look alone, 0.25
                                                                                                                        // weighs the look one part to three parts motion,
                                                                                                                        // and 0.05 keeps nearly the current heading.
                                                                                                                        class_243 blended = vel.method_1021(
                                                                                                                                        1.0 - turnFactor)
                                                                                                                                        .method_1019(DirR.method_1021(
                                                                                                                                                        turnFactor))
                                                                                                                                        .method_1029();

                                                                                                                        // Speed grows with each spent dash: the scale is 0.4
                                                                                                                        // - 0.2 × (numdash - Number). With Number 3 it is
                                                                                                                        // 0.4 on the first segment, 0.6 on the second and
                                                                                                                        // 0.8 on the third.
                                                                                                                        player.method_18799(blended
                                                                                                                                        .method_1021(0.4
                                                                                                                                                        - (0.2 * (numdash
                                                                                                                                                                        - number))));
                                                                                                                        player.field_6037 = true;
                                                                                                                }

                                                                                                                // The timer runs down on every dash call, moving or
                                                                                                                // not. Only a wall hit sets it back to Duration, so
                                                                                                                // a segment that never meets a block, or a pause
                                                                                                                // between segments, ends the dash after Duration
                                                                                                                // calls.
                                                                                                                dashdur--;
                                                                                                                DashDur.put(
                                                                                                                                playerId,
                                                                                                                                dashdur);

                                                                                                                // Running out of time starts the full Cooldown and
                                                                                                                // ends the dash; move is left as it is until the
                                                                                                                // refill. The local count reaches the map when the
                                                                                                                // cooldown block below runs, which takes one off in
                                                                                                                // the same call, unless the finish branch returns
                                                                                                                // first. Example: Duration 1 makes a segment last a
                                                                                                                // single call, since the activation call lowers the
                                                                                                                // timer from 1 to 0.
                                                                                                                if (dashdur <= 0) {
                                                                                                                        iscooldown = true;
                                                                                                                        cooldown = cooldownT;
                                                                                                                        isCooldown.put(
                                                                                                                                        playerId,
                                                                                                                                        iscooldown);
                                                                                                                        isindash = false;
                                                                                                                        isInDash.put(
                                                                                                                                        playerId,
                                                                                                                                        isindash);
                                                                                                                }

                                                                                                                // The wall check casts a ray from start to start
                                                                                                                // plus the look vector, so only a block about one
                                                                                                                // look length ahead counts. The ray is cast on every
                                                                                                                // dash call but acts only while move is true, so a
                                                                                                                // block ahead between segments does not spend a
                                                                                                                // dash.
                                                                                                                class_243 start = player
                                                                                                                                .method_33571();
                                                                                                                class_243 dir = player
                                                                                                                                .method_5828(1.0F);
                                                                                                                class_243 end = start
                                                                                                                                .method_1019(dir.method_1021(1));

                                                                                                                class_3965 hit = world
                                                                                                                                .method_17742(new class_3959(
                                                                                                                                                start,
                                                                                                                                                end,
                                                                                                                                                class_3959.class_3960.field_17558,
                                                                                                                                                class_3959.class_242.field_1348,
                                                                                                                                                player));
                                                                                                                // A block hit while moving ends the segment. move
                                                                                                                // clears, so steering stops and a new segment can be
                                                                                                                // allowed on the next call, and one dash is spent.
                                                                                                                // The timer also refills, giving the player a full
                                                                                                                // Duration to start the next segment with the
                                                                                                                // returned item before the dash times out.
                                                                                                                if (hit.method_17783() == class_239.class_240.field_1332
                                                                                                                                && move) {
                                                                                                                        move = false;
                                                                                                                        Move.put(playerId,
                                                                                                                                        move);

                                                                                                                        // numdash can reach 0 here, which sends this same
                                                                                                                        // call into the finish branch below.
                                                                                                                        numdash--;
                                                                                                                        NumDash.put(playerId,
                                                                                                                                        numdash);

                                                                                                                        dashdur = duration;
                                                                                                                        DashDur.put(playerId,
                                                                                                                                        dashdur);

                                                                                                                        class_1799 stack = new class_1799(
                                                                                                                                        class_1802.field_23847);

                                                                                                                        // The consumed item is given back in the off hand if
                                                                                                                        // it is empty, otherwise where it fits in the
                                                                                                                        // inventory, so the next dash can be triggered.
                                                                                                                        if (player.method_31548().method_7391()
                                                                                                                                        .method_7960())
                                                                                                                                player.method_6122(
                                                                                                                                                player.method_6058(),
                                                                                                                                                stack);
                                                                                                                        else
                                                                                                                                player.method_31548().method_7394(
                                                                                                                                                stack);

                                                                                                                        world.method_45447(null,
                                                                                                                                        player.method_24515(),
                                                                                                                                        class_3417.field_14929,
                                                                                                                                        class_3419.field_15248);
                                                                                                                        player.method_7353(
                                                                                                                                        class_2561.method_43470("§e⚡ Collided with block "),
                                                                                                                                        true);
                                                                                                                        // The look direction with 0.25 added to its Y part,
                                                                                                                        // scaled by -0.25, pushes back from the wall.
                                                                                                                        class_243 DirK = new class_243(
                                                                                                                                        DirR.field_1352,
                                                                                                                                        DirR.field_1351 + 0.25,
                                                                                                                                        DirR.field_1350);
                                                                                                                        player.method_18799(DirK.method_1021(
                                                                                                                                        -0.25));
                                                                                                                } else {
                                                                                                                        // Without a wall hit on this call, the action bar
                                                                                                                        // shows the dashes left over Number and a 10-slot
                                                                                                                        // bar for progress. Example: progress 0.25 fills
                                                                                                                        // (int) 2.5 = 2 slots and shows 25%.
                                                                                                                        int totalBars = 10;
                                                                                                                        int filledBars = (int) (progress
                                                                                                                                        * totalBars);

                                                                                                                        StringBuilder bar = new StringBuilder();
                                                                                                                        for (int i = 0; i < totalBars; i++) {
                                                                                                                                if (i < filledBars) {
                                                                                                                                        bar.append("§6▮");
                                                                                                                                } else {
                                                                                                                                        bar.append("§7▯");
                                                                                                                                }
                                                                                                                        }

                                                                                                                        player.method_7353(class_2561
                                                                                                                                        .method_43470("§4⚡ in Dash "
                                                                                                                                                        +
                                                                                                                                                        numdash + " / "
                                                                                                                                                        + number
                                                                                                                                                        +
                                                                                                                                                        "  :  " + bar
                                                                                                                                                        + " " + (int) (progress
                                                                                                                                                                        * 100)
                                                                                                                                                        + "%"),
                                                                                                                                        true);
                                                                                                                }

                                                                                                                // Once no dashes are left, the finish message is
                                                                                                                // shown on every call and the end is held back.
                                                                                                                // While tempT is above 0, it is lowered and the call
                                                                                                                // returns 0 at once, skipping the cooldown block and
                                                                                                                // its freeze. When a wall hit spends the last dash,
                                                                                                                // that same call is the first of these, so with
                                                                                                                // tempT at 20 the cooldown starts on the 21st call.
                                                                                                                if (numdash <= 0) {
                                                                                                                        player.method_7353(
                                                                                                                                        class_2561.method_43470("§e⚡ GOOD JOB \uD83D\uDE06"),
                                                                                                                                        true);

                                                                                                                        if (tempT > 0) {
                                                                                                                                tempT--;
                                                                                                                                return 0;
                                                                                                                        }

                                                                                                                        // After the wait a sound plays, and the cooldown
                                                                                                                        // starts at half length.
                                                                                                                        world.method_45447(null,
                                                                                                                                        player.method_24515(),
                                                                                                                                        class_3417.field_47718,
                                                                                                                                        class_3419.field_15248);

                                                                                                                        iscooldown = true;
                                                                                                                        // Half the Cooldown by integer division: 100 gives
                                                                                                                        // 50 and 7 gives 3. With Cooldown 1 the half is 0,
                                                                                                                        // and the check in the cooldown block then sets the
                                                                                                                        // full Cooldown instead.
                                                                                                                        cooldown = cooldownT
                                                                                                                                        / 2;
                                                                                                                        isCooldown.put(playerId,
                                                                                                                                        iscooldown);

                                                                                                                        // Clearing isindash stops this branch, and with it
                                                                                                                        // the finish wait, from the next call on.
                                                                                                                        isindash = false;
                                                                                                                        isInDash.put(playerId,
                                                                                                                                        isindash);
                                                                                                                }
                                                                                                        }

                                                                                                        // The cooldown block runs while the flag is set and
                                                                                                        // also whenever no dashes remain, whether or not the
                                                                                                        // flag is set.
                                                                                                        if (iscooldown || numdash <= 0) {

                                                                                                                // A player with no dashes and no count left gets the
                                                                                                                // full Cooldown. This covers the Cooldown 1 case
                                                                                                                // above, where the half came out as 0.
                                                                                                                if (numdash <= 0 && cooldown <= 0) {
                                                                                                                        cooldown = cooldownT;
                                                                                                                        Cooldown.put(playerId,
                                                                                                                                        cooldown);
                                                                                                                }

                                                                                                                // The count drops by one per call, including the
                                                                                                                // call that set it, so a cooldown of C ends on the
                                                                                                                // C-th call counting that one. Example: a timeout
                                                                                                                // with Cooldown 100 sets 100, stores 99 on that
                                                                                                                // call, and resets the dashes 99 calls later.
                                                                                                                cooldown--;
                                                                                                                Cooldown.put(playerId,
                                                                                                                                cooldown);

                                                                                                                int totalBars = 5;
                                                                                                                // The bar shows the share of Cooldown already spent.
                                                                                                                // With Cooldown 100 and 60 left, (int)(40 / 100 × 5)
                                                                                                                // = 2 of 5 slots are lit. After every dash is used
                                                                                                                // the count starts at half, so the bar opens about
                                                                                                                // half full: 49 left gives (int) 2.55 = 2.
                                                                                                                int filledBars = (int) (((float) (cooldownT
                                                                                                                                - cooldown)
                                                                                                                                / cooldownT) * totalBars);

                                                                                                                StringBuilder bar = new StringBuilder();
                                                                                                                for (int i = 1; i <= totalBars; i++) {
                                                                                                                        if (i <= filledBars) {
                                                                                                                                bar.append("§6▮");
                                                                                                                        } else {
                                                                                                                                bar.append("§7▮");
                                                                                                                        }
                                                                                                                }

                                                                                                                player.method_7353(class_2561.method_43470("§6⚡ Cooldown: "
                                                                                                                                + bar),
                                                                                                                                true);
                                                                                                                // On every cooldown call the horizontal velocity is
                                                                                                                // set to 0 while its Y part is carried over. This
                                                                                                                // halts sideways motion but keeps vertical motion.
                                                                                                                player.method_18800(0.0,
                                                                                                                                player.method_18798().field_1351,
                                                                                                                                0.0);
                                                                                                                player.method_5728(false);
                                                                                                                player.field_6037 = true;
                                                                                                                player.field_6017 = 0;

                                                                                                                // When the count reaches 0 the round resets. The
                                                                                                                // dashes return to Number and every flag is cleared.
                                                                                                                // Particles and a sound mark the end at the start
                                                                                                                // point used by the wall check, and tempT goes back
                                                                                                                // to 20 for the next finish.
                                                                                                                if (cooldown <= 0) {
                                                                                                                        world.method_14199(class_2398.field_29642,
                                                                                                                                        player.method_33571().field_1352,
                                                                                                                                        player.method_33571().field_1351,
                                                                                                                                        player.method_33571().field_1350,
                                                                                                                                        15, 1.0, 1.0,
                                                                                                                                        1.0, 0.5);
                                                                                                                        world.method_45447(null,
                                                                                                                                        player.method_24515(),
                                                                                                                                        class_3417.field_23116,
                                                                                                                                        class_3419.field_15248);

                                                                                                                        numdash = number;
                                                                                                                        NumDash.put(playerId, numdash);

                                                                                                                        candash = true;
                                                                                                                        CanDash.put(playerId, candash);

                                                                                                                        iscooldown = false;
                                                                                                                        isCooldown.put(playerId,
                                                                                                                                        iscooldown);

                                                                                                                        isindash = false;
                                                                                                                        isInDash.put(playerId, isindash);

                                                                                                                        move = false;
                                                                                                                        Move.put(playerId, move);

                                                                                                                        // A new stack of the item is inserted, with a sound,
                                                                                                                        // only when method_7379 returns false for it;
                                                                                                                        // otherwise the inventory is left as it is.
                                                                                                                        if (!player.method_31548().method_7379(
                                                                                                                                        class_1802.field_23847
                                                                                                                                                        .method_7854())) {
                                                                                                                                player.method_31548()
                                                                                                                                                .method_7394(
                                                                                                                                                                class_1802.field_23847
                                                                                                                                                                                .method_7854());
                                                                                                                                world.method_8396(player,
                                                                                                                                                player.method_24515(),
                                                                                                                                                class_3417.field_14792,
                                                                                                                                                class_3419.field_15248,
                                                                                                                                                0.5f,
                                                                                                                                                0.8f + world.field_9229
                                                                                                                                                                .method_43057()
                                                                                                                                                                * 0.4f);
                                                                                                                        }

                                                                                                                        tempT = 20;
                                                                                                                }
                                                                                                        }
                                                                                                        // The result is 1 on every path that reaches here. 0
                                                                                                        // comes only from a missing player, a missing tag,
                                                                                                        // or the finish wait.
                                                                                                        return 1;
                                                                                                })))));
        }

        /**
         * Dashes left in the current round, starting at Number. A wall hit during a moving segment
         * takes one off, and a completed cooldown sets it back to Number.
         */
        public static final Map<UUID, Integer> NumDash = new HashMap<>();
        /**
         * Calls left in the current segment. It is set to Duration on activation and on each wall
         * hit, and lowered by one on every dash call.
         */
        public static final Map<UUID, Integer> DashDur = new HashMap<>();
        /**
         * Calls left in the cooldown; it is only lowered while the cooldown block runs.
         */
        public static final Map<UUID, Integer> Cooldown = new HashMap<>();
        /**
         * Holds the candash value worked out on each call: no segment moving, no cooldown running
         * and a dash left. It is also set to true when a cooldown completes.
         */
        public static final Map<UUID, Boolean> CanDash = new HashMap<>();
        /**
         * True from the first activation until the time runs out, the last dash is finished or the
         * cooldown completes. It keeps the dash branch running between segments.
         */
        public static final Map<UUID, Boolean> isInDash = new HashMap<>();
        /**
         * Set when a segment times out or the last dash is finished, and cleared only when the
         * count reaches 0.
         */
        public static final Map<UUID, Boolean> isCooldown = new HashMap<>();
        /**
         * True while a segment is moving and being steered. It is cleared by a wall hit or the
         * refill; while it is true, no new segment can start, including after a timeout.
         */
        public static final Map<UUID, Boolean> Move = new HashMap<>();
}
