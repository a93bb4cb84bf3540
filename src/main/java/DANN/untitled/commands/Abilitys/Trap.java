/*
 * Runs one step of a trap ability for the executing player on each /Trap Duration Cooldown call,
 * with two roles chosen by command tags. A Killer-tagged player holding the trap item builds a
 * charge on each call while sneaking. Once the charge passes Duration, a TrapBlockDisplay is
 * spawned at their position, one item is used and the cooldown begins. A Surv-tagged player is
 * checked against the nearest live display in Traps; within 2.3 blocks they are marked trapped,
 * shown a HUD icon and slowed until out of range. All state sits in static maps keyed by player
 * UUID.
 */
package DANN.untitled.commands.Abilitys;

import DANN.untitled.entitys.TrapBlockDisplay;
import DANN.untitled.entitys.safeFangs;
import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_8113;

public class Trap {

    /**
     * Charge steps built up while the Killer sneaks with the trap item; this resets to 0 when a
     * trap is placed and as soon as the sneak-and-ready condition fails.
     */
    public static final Map<UUID, Integer> PlayerCharge = new HashMap<>();
    /**
     * Calls left before the Killer may charge again. It is set to Cooldown on placement and
     * lowered by one on each call while above 0.
     */
    public static final Map<UUID, Integer> PlayerCooldown = new HashMap<>();
    public static final Map<UUID, Boolean> inCharge = new HashMap<>();
    /**
     * Whether a Surv player is inside a trap's radius. It gates the entry and exit effects so each
     * fires only on the call where the state changes.
     */
    public static final Map<UUID, Boolean> inTrap = new HashMap<>();
    public static final Map<UUID, Boolean> OutsideTrap = new HashMap<>();
    public static final Map<UUID, class_8113.class_8115> MProxTrap = new HashMap<>();
    public static final Set<UUID> killers = new HashSet<>();
    /**
     * Every display this command has spawned. Entries that report removed are pruned at the start
     * of each Surv check, so the set holds only displays still in the world plus any placed since.
     */
    public static final Set<class_8113.class_8115> Traps = new HashSet<>();

    /**
     * Registers /Trap Duration Cooldown, both whole numbers of at least 1. Each execution advances
     * the ability by one step for the executing player and returns 1, or 0 when the source has no
     * player.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher
            ) {
        dispatcher.register(
            class_2170.method_9247("Trap")
            .then(class_2170.method_9244("Duration", IntegerArgumentType.integer(1))
            .then(class_2170.method_9244("Cooldown", IntegerArgumentType.integer(1))
            .executes(context -> {

            var source = context.getSource();
            var player = source.method_44023();
            if (player == null) return 0;
            var world = source.method_9225();

            int durationT = IntegerArgumentType.getInteger(context, "Duration");
            int cooldownT = IntegerArgumentType.getInteger(context, "Cooldown");     

            UUID playerId = player.method_5667();
            int playercharge = PlayerCharge.getOrDefault(playerId, 0);
            int playercooldown = PlayerCooldown.getOrDefault(playerId, 0);
            class_8113.class_8115 mproxtrap = MProxTrap.getOrDefault(playerId, null);
            boolean incharge = inCharge.getOrDefault(playerId, false);
            boolean intrap = inTrap.getOrDefault(playerId, false);
            
            class_1799 mainHand = player.method_6047();

            // Charging needs both the item in the main hand and the Killer tag. A player holding
            // anything else keeps their stored charge, because the reset in the else branch is
            // only reached inside this check.
            if (mainHand.method_31574(class_1802.field_38746) && player.method_5752().contains("Killer")){
                player.method_7353(class_2561.method_43470("§a⚡ Press Sneak to Active"),true);

                if(player.method_5715() && playercooldown <= 0){

                    // The percentage uses the charge from before this call's increment. Duration
                    // 20 with charge 10 shows 50%, and the step that places the trap shows 100%
                    // when the charge equals Duration.
                    int total = Math.round((playercharge / (float) durationT) * 100);

                    player.method_7353(class_2561.method_43470("§a Charging : "+total+"%"),true);
                    playercharge ++;
                    PlayerCharge.put(playerId, playercharge);

                    // Placement takes Duration + 1 sneaking calls. With Duration 20, the charge
                    // reaches 21 on the 21st call and the trap is placed then.
                    if(playercharge > durationT){
                        player.method_7353(class_2561.method_43470("§a Trap Placed"), true);

                        world.method_8396(null, player.method_24515(), class_3417.field_20680, class_3419.field_15248, 0.9f, 0.8f + world.field_9229.method_43057() * 0.4f);

                        playercooldown = cooldownT;
                        PlayerCooldown.put(playerId, playercooldown);

                        mainHand.method_7934(1);

                        // The display gets the Trap tag, which the Surv search below requires, and
                        // the debris tag.
                        class_8113.class_8115 display = new TrapBlockDisplay(class_1299.field_42460, world);
                        display.method_30634(player.method_23317(), player.method_23318(), player.method_23321());
                        display.method_5780("Trap");
                        display.method_5780("debris");
                        world.method_8649(display);
                        // The charge starts again from 0, so even a cooldown of 1 needs a full
                        // charge before the next trap.
                        playercharge = 0;
                        PlayerCharge.put(playerId, playercharge);
                        Traps.add(display);
                    }
                }else{
                    playercharge = 0;
                    PlayerCharge.put(playerId, playercharge);
                }
            }

            // This runs for every caller, including the call that just set the cooldown. A
            // Cooldown of N therefore blocks charging for N - 1 further calls; with Cooldown 1,
            // the next call may charge again.
            if (playercooldown > 0){
                playercooldown --;
                PlayerCooldown.put(playerId, playercooldown);
            }

            if (player.method_5752().contains("Surv")){

                // Removed displays are dropped first, so the nearest-trap search only walks
                // displays that are still live.
                Traps.removeIf(class_1297::method_31481);
                double bestDist = Double.MAX_VALUE;
                for(class_8113.class_8115 t : Traps){
                    // Besides the removed check, a display must still carry the Trap tag to count.
                    if (t == null || t.method_31481() || !t.method_5752().contains("Trap")) continue;

                    // Squared distances are compared, so no square root is taken; the radius below
                    // is squared to match.
                    double d2 = player.method_5858(t);
                    if (d2 < bestDist){
                        bestDist = d2;
                        mproxtrap = t;
                    }
                }

                // The trap radius is in blocks. 2.3 squared is 5.29, so a player whose squared
                // distance to the nearest trap is at most 5.29 counts as inside.
                double nr = 2.3;
                double nrS = nr*nr;

                if (mproxtrap != null && player.method_5858(mproxtrap) <= nrS){
                    // Entry effects fire only on the call that moves the player from outside to
                    // inside. They are: HUD icon on, an action-bar message, fangs one block below
                    // their feet facing their yaw, and a sound.
                    if (!intrap){
                        ToggleHudPayload THP = new ToggleHudPayload(HudIcon.TRAPPED, true);
                        ServerPlayNetworking.send(player, THP);

                        player.method_7353(class_2561.method_43470("§e Voce Esta preso em uma Trap"), true);

                        safeFangs fangs = new safeFangs(class_1299.field_6060, world, 200);
                        fangs.method_5808(player.method_23317(), player.method_23318() -1, player.method_23321(), player.method_36454(), 0.0f);
                        world.method_8649(fangs);

                        world.method_8396(null, player.method_24515(), class_3417.field_14833, class_3419.field_15248, 0.75f, 1.0f);
                        
                        intrap = true;
                        inTrap.put(playerId, intrap);
                    }
                }else if (intrap){
                    ToggleHudPayload THP = new ToggleHudPayload(HudIcon.TRAPPED, false);
                    ServerPlayNetworking.send(player, THP);

                    player.method_7353(class_2561.method_43470("§a Voce Sai de uma Trap"), true);
                    intrap = false;
                    inTrap.put(playerId, intrap);
                }
                
                // While trapped, the attributes that Wraith names speedAttr and jumpAttr are held
                // at 0.01 and 0.0 on every call. Otherwise they are set back to 0.1 and 0.4,
                // unless the player has the Iced tag, which leaves them unchanged here.
                if(intrap){
                    Objects.requireNonNull(player.method_5996(class_5134.field_23719)).method_6192(0.01);
                    Objects.requireNonNull(player.method_5996(class_5134.field_23728)).method_6192(0.0);
                }else if(!player.method_5752().contains("Iced")){
                    Objects.requireNonNull(player.method_5996(class_5134.field_23719)).method_6192(0.1);
                    Objects.requireNonNull(player.method_5996(class_5134.field_23728)).method_6192(0.4);
                }
            }
                return 1;

    }))));
   }
}
