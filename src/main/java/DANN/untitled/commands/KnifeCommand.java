/*
 * Registers a /spawnknife command that creates a KnifeEntity one block above the executing player,
 * facing the player's yaw and pitch, makes that player its owner, adds it to the player's world
 * and replies with a feedback message. A source without a player gets result 0 and no knife.
 */
package DANN.untitled.commands;

import DANN.untitled.entitys.KnifeEntity;
import DANN.untitled.entitys.ModEntitys;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class KnifeCommand {

    public static void register(
            CommandDispatcher<class_2168> dispatcher,
            class_7157 registryAccess,
            class_2170.class_5364 environment
    ) {
        dispatcher.register(
                class_2170.method_9247("spawnknife")
                        .executes(context -> {
                            class_3222 player = context.getSource().method_44023();
                            // Console or command-block sources have no player, so the command
                            // stops with 0 before it touches any world.
                            if (player == null) return 0;
                            class_1937 world = player.method_37908();
                            class_243 pos = player.method_19538();

                            // Cria a entidade
                            KnifeEntity knife = new KnifeEntity(ModEntitys.KNIFE, world);
                            // The +1 on Y lifts the spawn point one block above the feet, so a
                            // player standing at y=64 gets the knife at y=65.
                            knife.method_5808(pos.field_1352, pos.field_1351 + 1, pos.field_1350, player.method_36454(), player.method_36455());

                            // Define o owner
                            knife.method_7432(player);

                            // Spawna no mundo
                            world.method_8649(knife);

                            // The false keeps this feedback from being broadcast to other
                            // operators.
                            context.getSource().method_9226(() -> class_2561.method_43470("Faca spawnada!"), false);
                            return 1;
                        })
        );
    }
}
