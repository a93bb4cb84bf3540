/*
 * Registers "grapple", which throws the running player toward their own nearest fishing bobber
 * (class_1536) that is inside the search box and for which method_24828() is true. It picks the
 * closest such bobber, works out a velocity that reaches it over a flight time controlled by
 * force, applies the velocity, and sends a class_2743 packet. The bobber is discarded if it is
 * within dist. Returns 0 when there is no player or no bobber qualifies.
 */
package DANN.untitled.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class GrappleCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("grapple")
                .then(class_2170.method_9244("Range", IntegerArgumentType.integer())
                        .then(class_2170.method_9244("dist", IntegerArgumentType.integer())
                                .then(class_2170.method_9244("force", IntegerArgumentType.integer(1))
                                        .executes(ctx -> {

                                            class_2168 source = ctx.getSource();
                                            class_3218 world = source.method_9225();
                                            class_3222 player = source.method_44023();
                                            if (player == null) return 0;

                                            // Encontra o bobber mais perto dentro do range
                                            double maxRange = IntegerArgumentType.getInteger(ctx, "Range");
                                            // Stays null when no bobber passes the filter, which
                                            // ends the command with 0.
                                            class_1536 closestBobber = null;
                                            double minDist = Double.MAX_VALUE;

                                            // The search area is the player's box grown by Range
                                            // on every side, so the reach is a box, not a sphere.
                                            for (class_1536 bobber : world.method_8390(class_1536.class,
                                                    player.method_5829().method_1014(maxRange),
                                                    e -> {
                                                        // Only bobbers whose owner is this same player are
                                                        // kept, so other players' bobbers are never used.
                                                        class_1297 bobberOwner = e.method_24921();
                                                        return bobberOwner instanceof class_1657 owner &&
                                                                owner == player &&
                                                                e.method_24828();
                                                    }
                                            )) {
                                                // Straight-line distance between positions is used
                                                // only to choose among the bobbers found.
                                                double dist = player.method_19538().method_1022(bobber.method_19538());
                                                if (dist < minDist) {
                                                    minDist = dist;
                                                    closestBobber = bobber;
                                                }
                                            }

                                            if (closestBobber == null) return 0; // nenhum bobber encontrado

                                            class_243 dir = closestBobber.method_19538().method_1020(player.method_19538());
                                            class_243 horizontal = new class_243(dir.field_1352, 0, dir.field_1350);
                                            double horizDist = horizontal.method_1033();
                                            // When the bobber is almost straight above or below
                                            // (horizontal distance under 0.0001), the look
                                            // direction stands in. The horizontal speed is then
                                            // about zero, because horizDist/time is.
                                            class_243 horizDir = horizDist > 0.0001 ? horizontal.method_1029() : player.method_5828(1.0F).method_1029();

                                            // Tempo de voo ajustável
                                            double minTime = 10.0; // ticks mínimos para a viagem curta
                                            // force is in tenths of a block per tick: force 10
                                            // gives 1 block per tick.
                                            double horizSpeed = IntegerArgumentType.getInteger(ctx, "force") / 10.0; // blocos/tick
                                            // Time is distance divided by speed, with a floor of
                                            // 10 ticks. At force 10, a 30-block gap takes 30 ticks
                                            // and a 5-block gap takes the 10-tick minimum, so
                                            // short pulls are slower than force alone would give.
                                            double time = Math.max(minTime, horizDist / horizSpeed);
                                            // Horizontal speed is distance over time, so the
                                            // player covers horizDist in exactly `time` ticks.
                                            class_243 velocityHorizontal = horizDir.method_1021(horizDist / time);
                                            // Componente vertical
                                            double g = 0.08;
                                            // This solves dy = vy*t - 0.5*g*t² for vy, with g =
                                            // 0.08 per tick². For example, dy 4 and t 20 give 4/20
                                            // + 0.5*0.08*20 = 0.2 + 0.8 = 1.0. A longer flight
                                            // needs a faster start upward.
                                            double vy = (dir.field_1351 / time) + 0.5 * g * time;

                                            class_243 velocity = velocityHorizontal.method_1031(0, vy, 0);

                                            // Aplica velocidade
                                            player.method_18799(velocity);
                                            // These two fields are set alongside the new velocity,
                                            // the second reset to 0.
                                            player.field_6037 = true;
                                            player.field_6017 = 0;
                                            player.field_13987.method_14364(new class_2743(player));

                                            // Descarta o bobber se estiver perto
                                            double discardDistance = IntegerArgumentType.getInteger(ctx, "dist"); // distância máxima para descartar
                                            // The check uses the position before this run's motion
                                            // takes effect. A bobber further than dist is kept, so
                                            // later runs can pull toward it again.
                                            if (player.method_19538().method_1022(closestBobber.method_19538()) <= discardDistance) {
                                                closestBobber.method_31472();
                                            }

                                            return 1;

                                        })
                                )
                        )
                )
        );
    }
}
