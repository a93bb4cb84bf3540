/*
 * Runs a charge-and-release freeze ability through the IceFFAI command, doing one step of work per
 * call, so charge and timers advance only as often as the command is run. Each call updates the
 * caller's charge and cooldown in per-UUID maps, then advances one shared ice timer that IceTicks
 * lets move at most once per world tick. When a Killer-tagged player finishes charging and sneaks,
 * IceActive freezes every Surv-tagged player: it tags them Iced, zeroes two movement attributes
 * and turns on a HUD icon. IceEnd undoes this for all of them when the shared Duration runs out,
 * and the attack callback undoes it early for one player who is hit. The command arguments land in
 * static fields, so the last call's values apply to everyone.
 */
package DANN.untitled.commands.Abilitys;

import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class ICEFFAI {
    /**
     * Charge needed before sneaking releases the ice; every command call overwrites it.
     */
    static int ChargeTime;
    /**
     * Freeze length from the last call; IceActive copies it into Duration, the live countdown that
     * IceTicks decrements.
     */
    static int DurationT;
    static int Duration;
    /**
     * Cooldown from the last call, at least 200 by the argument bound; it is read only when an
     * activation happens.
     */
    static int Cooldown;
    /**
     * Scratch value written just before each IsFrozen.put; the map holds the per-player state.
     */
    static boolean isfrozen;
    /**
     * The world time of the last step of the ice, which runs once a tick however many players run
     * the command.
     */
    static long IceTime = -1;

    /**
     * Per-player charge and cooldown. Cooldown is -1 when absent, counts down, then is parked at -1
     * so the ready sound plays only once.
     */
    final static Map<UUID, Integer> PlayerCharge = new HashMap<>();
    final static Map<UUID, Integer> PlayerCooldown = new HashMap<>();
    /**
     * Per-player frozen flag, set by IceActive and cleared by IceEnd and HitonIcedState.
     */
    final static Map<UUID, Boolean> IsFrozen = new HashMap<>();
    /**
     * Holds the player objects themselves, so IceTicks and IceEnd act on exactly the players added
     * here rather than re-reading tags.
     */
    final static Set<class_3222> FrozedPlayers = new HashSet<>();
   static {
       // Hitting a frozen player breaks the ice early
       AttackEntityCallback.EVENT.register((attacker, world, hand, target, hitResult) -> {
           // Client-side calls are ignored, and every path returns the same result, so the
           // callback only adds the thaw.
           if (world.field_9236) { return class_1269.field_5811;}
           if (!(target instanceof class_3222 taggedPlayer)) { return class_1269.field_5811;}
           // The Iced command tag, not membership in FrozedPlayers, decides whether the target
           // counts as frozen.
           if (!taggedPlayer.method_5752().contains("Iced")) { return class_1269.field_5811;}
           HitonIcedState(taggedPlayer,(class_3218) world);
           return class_1269.field_5811;
       });
   }
    /**
     * Builds IceFFAI <ChargeTime> <Duration> <Cooldown>; Duration must be at least 0 and Cooldown
     * at least 200, while ChargeTime has no bound.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher){
        dispatcher.register(class_2170.method_9247("IceFFAI")
                .then(class_2170.method_9244("ChargeTime", IntegerArgumentType.integer())
                        .then(class_2170.method_9244("Duration", IntegerArgumentType.integer(0))
                                .then(class_2170.method_9244("Cooldown", IntegerArgumentType.integer(200))
                                        .executes(context -> {
                                            class_2168 source = context.getSource();
                                            class_3222 player = source.method_44023();
                                            // Only a player source can run it; any other source
                                            // gets result 0 and nothing ticks, not even the shared
                                            // ice.
                                            if (player == null) return 0;
                                            class_3218 world = source.method_9225();
                                            ChargeTime = IntegerArgumentType.getInteger(context, "ChargeTime");
                                            DurationT = IntegerArgumentType.getInteger(context, "Duration");
                                            Cooldown = IntegerArgumentType.getInteger(context, "Cooldown");
                                            UUID playerId = player.method_5667();
                                            // Read before StartIce, so on an activating call
                                            // CooldownTicks sees the old value and the new
                                            // cooldown starts counting on the next call.
                                            int playercooldown = PlayerCooldown.getOrDefault(playerId, -1);
                                            isfrozen = IsFrozen.getOrDefault(playerId,false);
                                            // Order per call: charge or release, then one cooldown
                                            // step, then the shared ice step.
                                            StartIce(player, world, playercooldown, playerId);
                                            CooldownTicks(playercooldown, playerId, world);
                                            IceTicks(world);

                                            return 1;

                                        })
                                ))));

    }
    /**
     * Does one charge step for a Killer-tagged player; other players are left untouched. The item
     * must be in the offhand to charge, holding it in the main hand only shows the hint, and an
     * offhand without it resets the charge to 0.
     */
    public static void StartIce(class_3222 player, class_3218 world, int cooldown, UUID playerId) {
        if (player.method_5752().contains("Killer")) {
            class_1799 mainhand = player.method_6047();
            class_1799 offhand = player.method_6079();
            int playercharge = PlayerCharge.getOrDefault(playerId, 0);
            if (mainhand.method_31574(class_1802.field_8178)) {
                player.method_7353(class_2561.method_43470("§a Press F to Charge and Sneak To Activate"), true);

            }
            if (offhand.method_31574(class_1802.field_8178)) {
                // While cooling down, the charge stays where it is and only this message shows.
                if (cooldown > 0) {
                    player.method_7353(class_2561.method_43470("§7 in Cooldown"), true);
                }
                // A ChargeTime of 0 or less never enters this branch, so no division by it
                // happens, and the next check finds the player ready at once.
                if (playercharge < ChargeTime && cooldown <= 0) {
                    playercharge++;
                    PlayerCharge.put(playerId, playercharge);
                    int totalBars = 5;
                    // Example with ChargeTime 100: charge 40 gives 40 / 100 * 5 = 2.0, so 2 green
                    // bars and 3 grey ones.
                    int filledBars = (int) ((float) playercharge / ChargeTime * totalBars);
                    StringBuilder bar = new StringBuilder();
                    for (int i = 0; i < totalBars; i++) {
                        bar.append(i < filledBars ? "§a▮" : "§7▮");
                    }
                    player.method_7353(class_2561.method_43470("§a Charge:  " + bar), true);
                    // A sound on every 10th charge point, its pitch rising from 0.7 by the charged
                    // fraction, e.g. 0.7 + 40 / 100 = 1.1 at charge 40.
                    if (playercharge % 10 == 0) {
                        float basePitch = 0.7f;
                        float pitch = basePitch + (float) playercharge / ChargeTime;

                        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                                class_3417.field_43154, class_3419.field_15248, 0.7f, pitch);
                    }
                }
                // Once full, the charge waits here until the player sneaks; it is kept as long as
                // the item stays in the offhand.
                if (playercharge >= ChargeTime) {
                    player.method_7353(class_2561.method_43470("§a Sneak To Active"), true);
                    if (player.method_5715()) {
                        world.method_45447(null, player.method_24515(),
                                class_3417.field_19344, class_3419.field_15248);
                        IceActive(world);
                        // Removes the whole offhand stack, so the next release needs the item put
                        // back and a full recharge.
                        offhand.method_7934(offhand.method_7947());
                        cooldown = Cooldown;
                        PlayerCooldown.put(playerId, cooldown);
                        playercharge = 0;
                        PlayerCharge.put(playerId, playercharge);

                    }
                }
            } else {
                playercharge = 0;
                PlayerCharge.put(playerId, playercharge);

            }
        }
    }
    /**
     * Freezes every Surv-tagged player in this world at once. The inner loop walks the whole set
     * each time a player is added, so with three Surv players the first gets the tag, sound and
     * HUD packet three times; the tag and attribute values end the same either way.
     */
    public static void IceActive(class_3218 world) {
          for(class_3222 player : world.method_18456()){
              if(player.method_5752().contains("Surv")) {
                  FrozedPlayers.add(player);
                  for (class_3222 players : FrozedPlayers) {
                      players.method_5752().add("Iced");
                      // Resetting Duration here also restarts the timer for anyone still frozen
                      // from an earlier activation.
                      Duration = DurationT;
                      isfrozen = true;
                      IsFrozen.put(players.method_5667(), isfrozen);
                      world.method_8396(players, players.method_24515(), class_3417.field_27853, class_3419.field_15248,
                              1.0f, 0.8f + world.field_9229.method_43057() * 0.6f);
                      class_1324 speedAttr = players.method_5996(class_5134.field_23719);
                      class_1324 jumpAttr = players.method_5996(class_5134.field_23728);
                      // Both attribute base values go to 0 while frozen; IceEnd and HitonIcedState
                      // later set them to the fixed values 0.1 and 0.4, not to what they were
                      // before.
                      speedAttr.method_6192(0);
                      jumpAttr.method_6192(0);
                      ToggleHudPayload payload = new ToggleHudPayload(HudIcon.ICED,true);
                      ServerPlayNetworking.send(players, payload);
                  }
              }
          }
    }
    /**
     * Takes one step off a player's cooldown per call. Example: a stored 2 becomes 1, then 0 on
     * the next call, which plays the ready sound and stores -1 in that same call, so 0 is never
     * kept.
     */
    public static void CooldownTicks(int cooldown, UUID playerId, class_3218 world) {
        if (world.field_9236) return;
        // Looks the player up by UUID in this world; a player not found here is skipped and their
        // cooldown does not advance.
        class_1297 entity = world.method_14190(playerId);
        if (!(entity instanceof class_3222 player))
            return;
        if (cooldown > 0) {
            cooldown--;
            PlayerCooldown.put(playerId, cooldown);
        }
        if (cooldown == 0) {
            world.method_8396(
                    player,
                    player.method_24515(),
                    class_3417.field_23118,
                    class_3419.field_15248,
                    0.4f,
                    1.f
            );
            cooldown = -1;
            PlayerCooldown.put(playerId, cooldown);


        }
    }
    /**
     * While Duration is positive it decrements and sprays block particles on each frozen player;
     * at 0 it thaws everyone through IceEnd.
     */
    public static void IceTicks(class_3218 world) {
         // Duration is one global counter, so every frozen player thaws on the same tick. When it
         // is at 0, IceEnd runs on every tick and does nothing if the set is empty.
         if (world.method_8510() == IceTime) return;
         IceTime = world.method_8510();
         if(Duration > 0){
             Duration--;
             for(class_3222 player :FrozedPlayers){
                 class_2388 particle = new class_2388(class_2398.field_11217 ,class_2246.field_10384.method_9564());
                 // Midpoint of the feet position and the eye position, (pos + eye) * 0.5, roughly
                 // the middle of the body.
                 class_243 midPos = player.method_19538().method_1019(player.method_33571()).method_1021(0.5);
                 // 15 particles spread 0.2, 0.5 and 0.2 around that point, with speed 0.5.
                 world.method_14199(particle, midPos.field_1352, midPos.field_1351, midPos.field_1350, 15, 0.2,0.5,0.2,0.5);
             }
         } else{
             IceEnd(world);
         }
    }
    /**
     * Thaws every player in FrozedPlayers: removes Iced, plays a sound, resets the attributes,
     * hides the HUD icon and empties the set.
     */
    public static void IceEnd(class_3218 world) {
        // Iterates a copy because the loop removes from FrozedPlayers, which would break iteration
        // over the set itself.
        List<class_3222> toUnFreeze = new ArrayList<>(FrozedPlayers);
            for(class_3222 players : toUnFreeze){
                players.method_5752().remove("Iced");
                isfrozen = false;
                IsFrozen.put(players.method_5667(), isfrozen);
                world.method_8396(players, players.method_24515(), class_3417.field_15081, class_3419.field_15248,
                        1.0f, 0.8f + world.field_9229.method_43057() * 0.6f );
                        class_1324 speedAttr = players.method_5996(class_5134.field_23719);
                        class_1324 jumpAttr = players.method_5996(class_5134.field_23728);
                        speedAttr.method_6192(0.1);
                        jumpAttr.method_6192(0.4);
                        ToggleHudPayload payload = new ToggleHudPayload(HudIcon.ICED,false);
                        ServerPlayNetworking.send(players, payload);
                        FrozedPlayers.remove(players);
        }
    }
    /**
     * Thaws one player the same way IceEnd does and drops them from FrozedPlayers, so the shared
     * countdown goes on only for the others.
     */
    public static void HitonIcedState(class_3222 player, class_3218 world){
        player.method_5752().remove("Iced");
        isfrozen = false;
        IsFrozen.put(player.method_5667(),isfrozen);
        world.method_8396(player, player.method_24515(), class_3417.field_15081, class_3419.field_15248,
                1.0f, 0.8f + world.field_9229.method_43057() * 0.6f );
        class_1324 speedAttr = player.method_5996(class_5134.field_23719);
        class_1324 jumpAttr = player.method_5996(class_5134.field_23728);
        speedAttr.method_6192(0.1);
        jumpAttr.method_6192(0.4);
        ToggleHudPayload payload = new ToggleHudPayload(HudIcon.ICED,false);
        ServerPlayNetworking.send(player, payload);
            FrozedPlayers.remove(player);

    }
}
