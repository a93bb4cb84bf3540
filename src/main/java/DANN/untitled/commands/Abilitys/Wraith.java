/*
 * Runs one step of a phase ability for a Wraith-tagged player on each /Wraith Item PhaseRate
 * PhaseMax Cooldown call. Sneaking with the Item in the off hand adds PhaseRate to a charge each
 * call. Letting go of sneak once the charge reaches PhaseMax toggles between a physical and a
 * phased state, removes the off-hand stack and starts a cooldown that hands a stack of the Item
 * back when it ends. Each call then applies the attribute values and effect for the current state.
 * State sits in static maps keyed by UUID, and BloodLust.SpeedModified is written alongside the
 * speed value.
 */
package DANN.untitled.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_7157;

public class Wraith {

    /**
     * Charge built up while sneaking with the item in the off hand. It rises by PhaseRate per
     * charging call and is reset to 0 on any call that is not charging.
     */
    public static final Map<UUID, Integer> PhaseCharge = new HashMap<>();
    /**
     * True while the player is in the phased state; it flips each time a full charge is released.
     */
    public static final Map<UUID, Boolean> inPhasing = new HashMap<>();
    /**
     * True on calls where the player is charging, that is, sneaking with the item in the off hand.
     */
    public static final Map<UUID, Boolean> isPhasing = new HashMap<>();
    /**
     * True from a release until the countdown reaches 0 and the item is handed back.
     */
    public static final Map<UUID, Boolean> isInCooldown = new HashMap<>();
    /**
     * Calls left in the cooldown. The stored value only changes on calls where the countdown runs.
     */
    public static final Map<UUID, Integer> Cooldown = new HashMap<>();

    /**
     * Registers /Wraith with an item argument resolved through registryAccess and three whole
     * numbers of at least 1: the charge per call, the charge needed, and the cooldown length in
     * calls.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher,
            class_7157 registryAccess) {

        dispatcher.register(
                class_2170.method_9247("Wraith")
                        .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess))
                                .then(class_2170.method_9244("PhaseRate", IntegerArgumentType.integer(1))
                                        .then(class_2170.method_9244("PhaseMax", IntegerArgumentType.integer(1))
                                                .then(class_2170.method_9244("Cooldown", IntegerArgumentType.integer(1))
                                                        .executes(context -> {

                                                            var source = context.getSource();
                                                            var player = source.method_44023();
                                                            if (player == null) return 0;
                                                            var world = source.method_9225();

                                                            // A player without the Wraith tag gets 0, and no
                                                            // state is read or changed.
                                                            if (!player.method_5752().contains("Wraith"))
                                                                return 0;

                                                            // A stack is built from the Item argument on each
                                                            // call. Its item type is what both hands are matched
                                                            // against, and the same stack is what is handed back
                                                            // when the cooldown ends.
                                                            class_2290 itemArg = class_2287.method_9777(context,
                                                                    "Item");
                                                            class_1799 Item = itemArg.method_9781(1, false);

                                                            int phaseRate = IntegerArgumentType.getInteger(context,
                                                                    "PhaseRate");
                                                            int phaseMax = IntegerArgumentType.getInteger(context,
                                                                    "PhaseMax");
                                                            int cooldownT = IntegerArgumentType.getInteger(context,
                                                                    "Cooldown");

                                                            // All four attribute instances are used below
                                                            // without null checks, so the player must have each
                                                            // of them.
                                                            var speedAttr = player
                                                                    .method_5996(class_5134.field_23719);
                                                            var jumpAttr = player
                                                                    .method_5996(class_5134.field_23728);
                                                            var attackDamageAttr = player.method_5996(
                                                                    class_5134.field_23721);
                                                            var attackSpeedAttr = player.method_5996(
                                                                    class_5134.field_23723);

                                                            // Each value is read from its map with a default and
                                                            // written back with put when it changes. A player
                                                            // with no entries therefore starts with no charge,
                                                            // in the physical state, and with no cooldown.
                                                            UUID playerId = player.method_5667();
                                                            int phasecharge = PhaseCharge.getOrDefault(playerId, 0);
                                                            int cooldown = Cooldown.getOrDefault(playerId, 0);
                                                            boolean inphasing = inPhasing.getOrDefault(playerId,
                                                                    false);
                                                            boolean isphasing = isPhasing.getOrDefault(playerId,
                                                                    false);
                                                            boolean isincooldown = isInCooldown
                                                                    .getOrDefault(playerId, false);

                                                            class_1799 mainHand = player.method_6047();
                                                            class_1799 offHand = player.method_6079();

                                                            // The main-hand check only shows a prompt; charging
                                                            // is driven by the off hand.
                                                            if (mainHand.method_31574(Item.method_7909())) {
                                                                player.method_7353(class_2561.method_43470("§a⚡ Press F to Select"),
                                                                        true);
                                                            }

                                                            if (offHand.method_31574(Item.method_7909())) {
                                                                // The prompt also shows the current base value of
                                                                // speedAttr.
                                                                player.method_7353(class_2561.method_43470(
                                                                        "§a⚡ Sneak To Charge  : "
                                                                                + speedAttr.method_6201()),
                                                                        true);

                                                                // Sneaking only marks this call as charging; the
                                                                // charge itself is added in the isphasing block
                                                                // below.
                                                                if (player.method_5715()) {
                                                                    isphasing = true;
                                                                    isPhasing.put(playerId, isphasing);
                                                                } else {
                                                                    // Letting go of sneak toggles the state only when
                                                                    // the charge is full. Letting go early just stops
                                                                    // charging, and the block below then resets the
                                                                    // charge to 0. Example: PhaseRate 5 and PhaseMax 100
                                                                    // need 20 sneaking calls before a release counts.
                                                                    if (phasecharge >= phaseMax) {
                                                                        if (inphasing) {
                                                                            player.method_7353(
                                                                                    class_2561.method_43470("Phased to Physical"),
                                                                                    true);
                                                                        } else {
                                                                            player.method_7353(
                                                                                    class_2561.method_43470(
                                                                                            "Phased to PhaseState"),
                                                                                    true);
                                                                        }
                                                                        world.method_45447(null, player.method_24515(),
                                                                                class_3417.field_38367,
                                                                                class_3419.field_15248);

                                                                        isincooldown = true;
                                                                        isInCooldown.put(playerId, isincooldown);

                                                                        // The cooldown is kept as a local here and stored by
                                                                        // the cooldown block below. That block runs in this
                                                                        // same call and takes one off at once, so Cooldown C
                                                                        // stores C - 1 on the release call.
                                                                        cooldown = cooldownT;

                                                                        inphasing = !inphasing;
                                                                        inPhasing.put(playerId, inphasing);
                                                                        // The whole off-hand stack is removed, whatever its
                                                                        // count. No further charge or toggle can start until
                                                                        // the item is handed back.
                                                                        offHand.method_7934(offHand.method_7947());
                                                                    }
                                                                    isphasing = false;
                                                                    isPhasing.put(playerId, isphasing);
                                                                }
                                                            } else {
                                                                // Without the item in the off hand nothing charges.
                                                                isphasing = false;
                                                                isPhasing.put(playerId, isphasing);
                                                            }

                                                            if (isphasing) {

                                                                // While charging, speedAttr is set to 0.1 and
                                                                // jumpAttr to 0.0. The BloodLust flag is cleared,
                                                                // since the phased speed value is not in force on
                                                                // these calls.
                                                                speedAttr.method_6192(0.1);
                                                                BloodLust.SpeedModified.put(playerId, false);
                                                                jumpAttr.method_6192(0.0);

                                                                // Example: PhaseRate 5 and PhaseMax 100 give charges
                                                                // of 5, 10 and so on up to 100. The sound below
                                                                // plays when the charge is a multiple of PhaseMax /
                                                                // 5, here at 20, 40, 60, 80 and 100. Its pitch is
                                                                // charge / PhaseMax / 2, so 0.1 at 20 and 0.5 at
                                                                // 100. Charging keeps going past PhaseMax for as
                                                                // long as sneak is held.
                                                                phasecharge += phaseRate;
                                                                PhaseCharge.put(playerId, phasecharge);

                                                                // Example: PhaseMax 100 and charge 37 give total 37,
                                                                // filled 3, empty 7. Past 100% the bar stays full
                                                                // at 10 slots.
                                                                int total = Math.round((phasecharge / (float) phaseMax)
                                                                        * 100);
                                                                int barSize = 10;
                                                                int filled = Math.min(barSize, (int) ((total / 100.0) * barSize));
                                                                int empty = barSize - filled;
                                                                // Each filled slot is one block character and each
                                                                // empty slot is two dashes.
                                                                String bar = "§a" + "█".repeat(filled) + "§7"
                                                                        + "--".repeat(empty);

                                                                player.method_7353(
                                                                        class_2561.method_43470("§aPhasing:" + bar + total + "% "),
                                                                        true);

                                                                // sound on every fifth of the charge; at least every tick for small maximums
                                                                if (phasecharge % Math.max(1, phaseMax / 5) == 0)
                                                                    world.method_8396(null, player.method_24515(),
                                                                            class_3417.field_38371,
                                                                            class_3419.field_15248, 1.0f,
                                                                            (float) phasecharge
                                                                                    / phaseMax
                                                                                    / 2);
                                                                // The release prompt is sent after the progress text
                                                                // in the same call, on every call where the charge
                                                                // is full.
                                                                if (phasecharge >= phaseMax)
                                                                    player.method_7353(
                                                                            class_2561.method_43470(
                                                                                    "§a Get Up to Phase"),
                                                                            true);
                                                            } else {
                                                                // Any call that is not charging puts jumpAttr back
                                                                // to 0.4 and drops the charge to 0, so an
                                                                // interrupted charge starts over. speedAttr is left
                                                                // to the state block at the end.
                                                                jumpAttr.method_6192(0.4);
                                                                phasecharge = 0;
                                                                PhaseCharge.put(playerId, phasecharge);
                                                            }

                                                            // The countdown runs on every call while the flag is
                                                            // set, whether or not the item is held.
                                                            if (isincooldown) {
                                                                cooldown--;
                                                                Cooldown.put(playerId, cooldown);

                                                                // For the last 20 calls of the cooldown the ready
                                                                // message is shown, with a sound on the call where
                                                                // 10 are left.
                                                                if (cooldown <= 20) {

                                                                    if (cooldown == 10)
                                                                        world.method_45447(null, player.method_24515(),
                                                                                class_3417.field_26944,
                                                                                class_3419.field_15248);

                                                                    player.method_7353(
                                                                            class_2561.method_43470("§a Can Phase Again"),
                                                                            true);
                                                                    // At 0 the stack is handed back once and the flag is
                                                                    // cleared, which ends the countdown. Example:
                                                                    // Cooldown 1 drops to 0 on the release call itself,
                                                                    // so the item comes straight back; Cooldown 40
                                                                    // returns it 39 calls after the release.
                                                                    if (cooldown == 0) {

                                                                        // The item returns to the off hand if it is empty;
                                                                        // otherwise it goes into the inventory where it fits.
                                                                        if (player.method_6079().method_7960())
                                                                            player.method_6122(class_1268.field_5810,
                                                                                    Item);
                                                                        else
                                                                            player.method_31548().method_7394(
                                                                                    Item);

                                                                        isincooldown = false;
                                                                        isInCooldown.put(playerId, isincooldown);
                                                                    }
                                                                }
                                                            }

                                                            // The phased state re-adds its effect on every call
                                                            // with a duration of 9, so it lasts only while the
                                                            // command keeps running. Outside charging, attack
                                                            // damage and attack speed are set to 0, speed to
                                                            // 0.2, and the BloodLust flag is set. During
                                                            // charging, the 0.1 set above stays.
                                                            if (inphasing) {

                                                                class_1293 effect = new class_1293(
                                                                        class_1294.field_5905, 9, 1, false, true);
                                                                player.method_26082(effect, player);

                                                                if (!isphasing) {

                                                                    attackDamageAttr.method_6192(0.0);
                                                                    attackSpeedAttr.method_6192(0.0);

                                                                    speedAttr.method_6192(0.2);
                                                                    BloodLust.SpeedModified.put(playerId, true);
                                                                }
                                                            } else {
                                                                // The physical state removes that effect on every
                                                                // call. Outside charging, it sets attack damage to
                                                                // 1.0 and attack speed to 4.0 and clears the
                                                                // BloodLust flag; speedAttr is not set here.
                                                                player.method_6016(class_1294.field_5905);
                                                                if (!isphasing) {

                                                                    attackDamageAttr.method_6192(1.0);
                                                                    attackSpeedAttr.method_6192(4.0);

                                                                    BloodLust.SpeedModified.put(playerId, false);
                                                                }
                                                            }
                                                            // Returns 1 on every path that reaches here; 0 comes
                                                            // only from a missing player or a missing tag.
                                                            return 1;

                                                        }))))));
    }
}
