/*
 * Keeps a bloodlust value per player for players marked "Killer" and turns it into one of five
 * speed levels. Each run of the BloodLust command calls updateBloodlust once. That call finds the
 * nearest other player within 128 blocks and raises the value by one when the killer faces that
 * player closely enough while player.method_5624() is true; otherwise it lowers the value, never
 * below 0. The value is placed in a level by four thresholds. If that level differs from LastLevel
 * and SpeedModified is not true, it plays a sound, applies the level's speed to speedAttr and
 * sends a ToggleHudPayload. A static attack hook resets the value, and debugBlood sets it
 * directly.
 */
package DANN.untitled.commands.Abilitys;

import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1324;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class BloodLust {

    /**
     * Raw bloodlust counter per player UUID. Every write in this class first limits it to 0 or
     * more.
     */
    public static final Map<UUID, Integer> BloodLustValue = new HashMap<>();
    /**
     * Read but never written here. While a player's entry is true, level changes skip the sound,
     * speed and HUD updates.
     */
    public static final Map<UUID, Boolean> SpeedModified = new HashMap<>();
    /**
     * Level last applied to each player. It defaults to LEVEL0, so a player still at level 0 on
     * the first update gets no sound, speed change or payload.
     */
    public static final Map<UUID, BloodlustLevel> LastLevel = new HashMap<>();

    // Register the command
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // Command shape is BloodLust <Accuracy 0..1> <Level1> <Level2> <Level3> <Level4>, with
        // each level at least 1. fromValue tests the thresholds in order, so thresholds that do
        // not rise can make a level unreachable.
        dispatcher.register(class_2170.method_9247("BloodLust")
                .then(class_2170.method_9244("Accuracy", FloatArgumentType.floatArg(0f, 1f))
                        .then(class_2170.method_9244("Level1", IntegerArgumentType.integer(1))
                                .then(class_2170.method_9244("Level2", IntegerArgumentType.integer(1))
                                        .then(class_2170.method_9244("Level3", IntegerArgumentType.integer(1))
                                                .then(class_2170.method_9244("Level4", IntegerArgumentType.integer(1))
                                                        .executes(context -> {

                                                            class_2168 source = context.getSource();
                                                            class_3222 player = source.method_44023();
                                                            if (player == null) return 0;
                                                            class_3218 world = source.method_9225();
                                                            // For players not marked "Killer" it returns 0 and
                                                            // leaves their stored values untouched.
                                                            if (!player.method_5752().contains("Killer")) {
                                                                return 0; // empty if not killer
                                                            }

                                                            float accuracy = FloatArgumentType.getFloat(context, "Accuracy");
                                                            int l1 = IntegerArgumentType.getInteger(context, "Level1");
                                                            int l2 = IntegerArgumentType.getInteger(context, "Level2");
                                                            int l3 = IntegerArgumentType.getInteger(context, "Level3");
                                                            int l4 = IntegerArgumentType.getInteger(context, "Level4");

                                                            // Each run moves the value by exactly one step, so
                                                            // the thresholds count runs spent facing or not
                                                            // facing a target.
                                                            updateBloodlust(player, world, accuracy, l1, l2, l3, l4);

                                                            return 1;
                                                        })))))));

    }

    // Updates bloodlust and effects
    public static void updateBloodlust(class_3222 player, class_3218 world, float accuracy, int l1, int l2, int l3, int l4) {
        UUID playerId = player.method_5667();
        class_1324 speedAttr = player.method_5996(class_5134.field_23719);
        int bloodlust = BloodLustValue.getOrDefault(playerId, 0); // default to 0
        boolean speedmodified = SpeedModified.getOrDefault(playerId, false);
        BloodlustLevel lastlevel = LastLevel.getOrDefault(playerId, BloodlustLevel.LEVEL0);

        // Find closest other player within 128 blocks
        class_3222 target = null;
        // Squared distances are compared with radius squared (128² = 16384), so no square root is
        // taken.
        double radius = 128.0;
        double bestSq = Double.MAX_VALUE;
        for (class_3222 p : world.method_18456()) {
            if (p == player) continue;
            // The strict less-than keeps the first player found when two are equally far.
            double distSq = p.method_5858(player);
            if (distSq <= radius * radius && distSq < bestSq) {
                bestSq = distSq;
                target = p;
            }
        }

        // With no one in range the run returns early: the value does not go down, and speed and
        // HUD stay as they were.
        if (target == null) return;

        // Both vectors are normalised, so the dot product is the cosine of the angle between them.
        // An Accuracy of 0.9 accepts targets within about 25.8 degrees of the look direction, and
        // 0 accepts anything in front.
        class_243 lookdir = player.method_5828(1f).method_1029();
        class_243 toTarget = target.method_19538()
                .method_1020(player.method_19538())
                .method_1029();

        double dot = lookdir.method_1026(toTarget);

        // A gain needs both conditions; failing either one costs a point. For example, a value of
        // 0 that loses a point becomes -1 and is raised back to 0 below.
        if (dot > accuracy) {
            if (player.method_5624()) {
                bloodlust++;
            } else {
                bloodlust--;
            }
        } else {
            bloodlust--;
        }

        bloodlust = Math.max(0, bloodlust);
        BloodLustValue.put(playerId, bloodlust);

        // For example, thresholds 2, 4, 6, 8 and a value of 5 give LEVEL2, because 5 is not below
        // 4 but is below 6.
        BloodlustLevel level = BloodlustLevel.fromValue(bloodlust, l1, l2, l3, l4);

        if (!speedmodified && !(lastlevel == level)) {
            // Play sound only when the level changes
            world.method_8396(null, player.method_24515(),
                    class_3417.field_38075,
                    class_3419.field_15248, 1.0f,
                    0.8f + world.field_9229.method_43057() * 0.4f);

            System.out.println("Player speed before: " + player.method_5996(class_5134.field_23719).method_6201());
            // The level's fixed speed is applied through method_6192 rather than added to the
            // current value, so repeated changes do not stack.
            speedAttr.method_6192(level.getSpeed());
            System.out.println("Player speed after: " + player.method_5996(class_5134.field_23719).method_6201());

            // Activate or deactivate HUD icons
            boolean activeHud = (level != BloodlustLevel.LEVEL0);
            ToggleHudPayload payload = new ToggleHudPayload(HudIcon.BLOODLUST, activeHud);
            ServerPlayNetworking.send(player, payload);

            // The level is stored only after it has been applied, so later runs at the same level
            // do nothing more.
            LastLevel.put(playerId, level);
        }
    }

    // Debug method to change bloodlust value manually
    public static void debugBlood(class_3222 player, int value, class_3218 world) {
        // Unlike updateBloodlust, this ignores SpeedModified and applies speed and HUD every time.
        // It leaves LastLevel unchanged, so the next updateBloodlust still compares against the
        // old level.
        UUID playerId = player.method_5667();

        // Set bloodlust to the new value, clamp minimum at 0
        int bloodlust = Math.max(0, value);
        BloodLustValue.put(playerId, bloodlust);

        // Determine level based on thresholds (static values for debug)
        BloodlustLevel level = BloodlustLevel.fromValue(bloodlust, 1, 3, 5, 7);

        class_1324 speedAttr = player.method_5996(class_5134.field_23719);

        // Update movement speed
        System.out.println("Player speed before: " + player.method_5996(class_5134.field_23719).method_6201());
        speedAttr.method_6192(level.getSpeed());
        System.out.println("Player speed after: " + player.method_5996(class_5134.field_23719).method_6201());

        // Update HUD icon
        boolean activeHud = (level != BloodlustLevel.LEVEL0);
        ToggleHudPayload payload = new ToggleHudPayload(HudIcon.BLOODLUST, activeHud);
        ServerPlayNetworking.send(player, payload);

        // Feedback message
        player.method_7353(class_2561.method_43470("§cBloodLust setado para " + bloodlust + " (level " + level + ")"), false);
    }

    // Enum representing bloodlust levels
    public enum BloodlustLevel {
        /**
         * Speed applied for each level, rising from 0.1 at LEVEL0 to 0.2 at LEVEL4.
         */
        LEVEL0(0.1), LEVEL1(0.125), LEVEL2(0.155), LEVEL3(0.175), LEVEL4(0.2);

        private final double speed;

        BloodlustLevel(double speed) {
            this.speed = speed;
        }

        public double getSpeed() {
            return speed;
        }

        // Converts bloodlust value to a level based on thresholds
        public static BloodlustLevel fromValue(int value, int l1, int l2, int l3, int l4) {
            // Each threshold is the first value of its level. With the debug thresholds 1, 3, 5,
            // 7, a value of 0 gives LEVEL0, 4 gives LEVEL2 and 7 or more gives LEVEL4.
            if (value < l1) return LEVEL0;
            if (value < l2) return LEVEL1;
            if (value < l3) return LEVEL2;
            if (value < l4) return LEVEL3;
            return LEVEL4;
        }
    }

    // Hook PlayerAttack Event
    static {
        // Runs once, when the class is first loaded, so the hook is active only after something
        // has touched BloodLust. It resets the counter only; LastLevel and speed change on the
        // next updateBloodlust.
        AttackEntityCallback.EVENT.register((attacker, world, hand, targetEntity, hitResult) -> {

            // Acts only when world.field_9236 is false and both the attacker and the entity hit
            // are class_3222.
            if (!world.field_9236 && attacker instanceof class_3222 player && targetEntity instanceof class_3222) {
                // reset the attacker's bloodlust when they hit another player
                BloodLustValue.put(player.method_5667(), 0);
            }

            // The same result is returned on every path, including hits the hook ignores.
            return class_1269.field_5811;
        });
    }

}
