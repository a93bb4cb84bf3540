/*
 * Gives players a timed parry window driven by the Parry command, with one step of state per call.
 * While the player blocks, tickParry spends their duration; once it is used up, endParry starts a
 * cooldown that tickCooldown counts down. The first attack callback turns a hit on a blocking
 * defender who faces the attacker and is not cooling down into onParrySuccess, which weakens a
 * player attacker. State is kept per UUID in four maps, while durationT and cooldownT are statics
 * that every call overwrites.
 */
package DANN.untitled.commands.Abilitys;

import DANN.untitled.commands.QOL;
import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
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

public class Parry {

    /**
     * Remaining cooldown per player, counted down by tickCooldown and refilled from cooldownT by
     * endParry.
     */
    private static final Map<UUID, Integer> cooldownMap = new HashMap<>();
    /**
     * Blocking steps left before endParry, refilled from durationT.
     */
    private static final Map<UUID, Integer> durationMap = new HashMap<>();
    /**
     * Set by startParry and onParrySuccess, cleared by endParry and whenever the player attacks
     * another player.
     */
    private static final Map<UUID, Boolean> parryActive = new HashMap<>();
    /**
     * True from endParry until tickCooldown reaches 0; while true, the attack callback refuses
     * parries.
     */
    private static final Map<UUID, Boolean> parryCooldown = new HashMap<>();
    /**
     * Length in ticks of the effects put on a parried attacker; at 20 ticks per second that is 10
     * seconds.
     */
    private static final int PARRY_EFFECT_DURATION = 200;
    public static int durationT = 0;
    public static int cooldownT = 0;
    /**
     * Scratch copies of the caller's map values, public and shared by all players during a call.
     */
    public static int currentCooldown = 0;
    public static int currentDuration = 0;


static {

            // A blocking defender facing the attacker parries the hit
            AttackEntityCallback.EVENT.register((attacker, world, hand, target, hitResult) -> {
                // A hit counts as a parry only on the server, when the target is blocking,
                // parryCooldown is false, and the attacker is within about 25 degrees of the
                // defender's look direction (cosine of 0.9 or more).
                if (world.field_9236) return class_1269.field_5811;
                if(!(target instanceof class_3222 defender))
                    return class_1269.field_5811;
                if (!defender.method_6039()) return class_1269.field_5811;
                // A parry needs the parry to be ready: endParry sets parryCooldown, and it is
                // cleared when the cooldown runs out.
                if (parryCooldown.getOrDefault(defender.method_5667(), false)) return class_1269.field_5811;
                class_243 look = defender.method_5828(1.0f).method_1029();
                class_243 toAttacker = attacker.method_19538().method_1020(defender.method_19538()).method_1029();
                double dot = look.method_1026(toAttacker);
                if (dot < 0.9) return class_1269.field_5811;
                    onParrySuccess(defender, attacker, (class_3218) world);
                return class_1269.field_5811;
           });
            // A player who attacks another player has their own parryActive flag cleared.
            AttackEntityCallback.EVENT.register((attacker, world, hand, targetEntity, hitResult) -> {
               if (!world.field_9236 && attacker instanceof class_3222 player){
                   if(targetEntity instanceof class_3222){
                       parryActive.put(player.method_5667(), false);
                   }
               }

                return class_1269.field_5811;


            });
    }
    /**
     * Builds Parry <Duration> <Cooldown>, both at least 1; each call sets up the caller once and
     * then runs one step.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("Parry")
                .then(class_2170.method_9244("Duration", IntegerArgumentType.integer(1))
                        .then(class_2170.method_9244("Cooldown", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    class_3222 player = context.getSource().method_44023();
                                    if (player == null) return 0;
                                    durationT = IntegerArgumentType.getInteger(context, "Duration");
                                    cooldownT = IntegerArgumentType.getInteger(context, "Cooldown");
                                    class_3218 world = context.getSource().method_9225();
                                    initPlayer(player, durationT, cooldownT);
                                    tickParry(player, world);
                                    return 1;
                                })
                        )
                )
        );
    }

    public static void initPlayer(class_3222 player, int duration, int cooldown) {
        UUID id = player.method_5667();
        // putIfAbsent keeps the first call's values, so a player's first call stores the given
        // cooldown and a full cooldown runs before blocking can spend any duration; later
        // arguments enter only through endParry.
        durationMap.putIfAbsent(id, duration);
        cooldownMap.putIfAbsent(id, cooldown);
        parryActive.putIfAbsent(id, false);
    }

    public static void tickParry(class_3222 player, class_3218 world) {
        UUID id = player.method_5667();
        currentCooldown = cooldownMap.getOrDefault(id, 0);
        currentDuration = durationMap.getOrDefault(id, durationT);
        boolean active = parryActive.getOrDefault(id, false);
        class_1799 mainHand = player.method_6047();

        // The held item only picks the ready or cooldown message; the blocking step below does not
        // check it.
        if (mainHand.method_31574(class_1802.field_8255)) {
            if (parryCooldown.getOrDefault(id, false)) {
                player.method_7353(class_2561.method_43470("§7🛡 in Cooldown"), true);
            } else {
                player.method_7353(class_2561.method_43470("§a🛡 Parry Ready"), true);
            }
        }



        // The duration counts down only while the player is blocking and has no cooldown. Once it
        // reaches 0, endParry refills it.
        if (player.method_6039() && currentCooldown <= 0) {
            startParry(player, world);
            // Example with Duration 3: three blocking calls take it to 2, 1 and 0, and the third
            // ends the parry.
            currentDuration--;
            durationMap.put(id, currentDuration);
            if (currentDuration <= 0) {
                world.method_8396(player, player.method_24515(),
                        class_3417.field_23118, class_3419.field_15248, 0.8f, 1f);
                endParry(player, world);
            }
        }

        // On the call where endParry runs, currentCooldown has just been set to cooldownT, so the
        // first step happens at once: a cooldown of 100 is stored as 99.
        if (currentCooldown > 0) {
            tickCooldown(player, world);
        }
    }

    public static void startParry(class_3222 player, class_3218 world) {
        UUID id = player.method_5667();
        parryActive.put(id, true);
    }

    public static void endParry(class_3222 player, class_3218 world) {
        UUID id = player.method_5667();
        parryActive.put(id, false);
        parryCooldown.put(id, true);
        // The cooldown and the next duration come from the global cooldownT and durationT set by
        // the last command call.
        durationMap.put(id, durationT);
        currentCooldown = cooldownT;
        cooldownMap.put(id, currentCooldown);
        world.method_8396(null, player.method_24515(),
                class_3417.field_15081, class_3419.field_15248, 1f, 1f);
    }

    /**
     * Takes one step off currentCooldown, which tickParry loaded for this player. At 0 it clears
     * parryCooldown, so the callback accepts parries again.
     */
    public static void tickCooldown(class_3222 player, class_3218 world) {
        UUID id = player.method_5667();
        currentCooldown--;
        cooldownMap.put(id, currentCooldown);
        player.method_7353(class_2561.method_43470("§7🛡 in Cooldown"), true);
        if (currentCooldown <= 0) {
            parryCooldown.put(id, false);
            // QOL.implosionParticle at the player marks the parry as ready again.
            QOL.implosionParticle(world,player.method_5836(1.0f),69, class_2398.field_11207,-0.5f,1.f);
            player.method_7353(class_2561.method_43470("§e🛡 Parry Ready"), true);
        }
    }
    public static void sendHud(class_3222 player, boolean state) {
        ToggleHudPayload payload = new ToggleHudPayload(HudIcon.PARRYED, state);
        ServerPlayNetworking.send(player, payload);
    }


    /**
     * Only a player attacker gets the HUD icon, the three level-6 effects for
     * PARRY_EFFECT_DURATION and 25 particles; for any other attacker only the defender's message
     * follows.
     */
    public static void onParrySuccess(class_3222 defender, class_1297 attacker, class_3218 world) {
        UUID id = defender.method_5667();
        parryActive.put(id, true);

        if (attacker instanceof class_3222 atkPlayer) {
            ToggleHudPayload payload = new ToggleHudPayload(HudIcon.PARRYED,true);
            ServerPlayNetworking.send(atkPlayer, payload);
            atkPlayer.method_6092(new class_1293(class_1294.field_5909, PARRY_EFFECT_DURATION, 5));
            atkPlayer.method_6092(new class_1293(class_1294.field_5911, PARRY_EFFECT_DURATION, 5));
            atkPlayer.method_6092(new class_1293(class_1294.field_5919, PARRY_EFFECT_DURATION, 5));
            world.method_14199(class_2398.field_11207,
                    atkPlayer.method_23317(), atkPlayer.method_23318() + 1, atkPlayer.method_23321(),
                    25, 0.5, 0.5, 0.5, 0.05);
        }

        defender.method_7353(class_2561.method_43470("§e🛡 Parry successful!"), true);
        // Any Throwable from this call is caught and dropped, so a failure there cannot undo the
        // parry already reported.
        try {
            defender.method_7284();
        } catch (Throwable ignored) {
        }
    }
}
