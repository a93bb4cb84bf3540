/*
 * Registers AbilityViewer, which tells a player how many abilities they can still pick. Only
 * players whose method_5752() set contains "Surv" or "Killer" get past the first check. It
 * compares the player's score in the "Powers" objective with the score of the named holder
 * "MaxPowerS" or "MaxPowerK" in the same objective. The difference is shown on the action bar only
 * when it is positive.
 */
package DANN.untitled.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.class_9015;

public class AbilityViewer {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("AbilityViewer")
                .executes(context -> {
                    class_2168 source = context.getSource();
                    class_3222 player = source.method_44023();
                    if (player == null) return 0;

                    if (!(player.method_5752().contains("Surv") || player.method_5752().contains("Killer"))) {
                        // Returns 1 for qualifying players even if the objective is missing or
                        // nothing is left to show.
                        return 0; // neither survivor nor killer
                    }

                    class_269 scoreboard = player.method_7327();
                    class_266 objective = scoreboard.method_1170("Powers");

                    // "Surv" is checked first, so a player with both entries reads the survivor
                    // maximum.
                    String SorK = player.method_5752().contains("Surv") ? "S" :
                                player.method_5752().contains("Killer") ? "K" : "?";

                    if (objective != null) {
                        int PlayerScore = scoreboard.method_1180(player, objective).method_55409();

                        // The maximum is stored under a holder made from a plain name, not under
                        // an entity, so one value serves every player on that side.
                        class_9015 maxHolder = class_9015.method_55422("MaxPower" + SorK);

                        int maxScore = scoreboard.method_1180(maxHolder, objective).method_55409();
                        // For example, MaxPowerS 3 and a player score of 1 give 2 choices left. A
                        // result of zero or below sends nothing.
                        int score = maxScore - PlayerScore;

                        // Shows on the ActionBar how many abilities are still left to choose
                        if (score > 0) {
                            player.method_7353(class_2561.method_43470("§a§l Você ainda tem " + score + " habilidades para escolher"), true);
                        }
                    }

                    return 1;
                }));
    }
}
