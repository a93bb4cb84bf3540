/*
 * Registers /Template <Tag> <Item> <Duration> <Cooldown>. It reads per-player values from seven
 * static UUID-keyed maps, with defaults of 0 or false, and checks both hands against the named
 * item. A main-hand match shows an activation prompt and an off-hand match shows the parsed
 * arguments, both on the action bar. The maps are static and shared by every player and every
 * call, and this command writes no entry into them.
 */
package DANN.untitled.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class template {
    public static int tempT = 20;
    /**
     * Keyed by player UUID, so each player has their own entry in a map that lives as long as the
     * class is loaded.
     */
    public static final Map<UUID, Integer> Int1 = new HashMap<>();
    public static final Map<UUID, Integer> Int2 = new HashMap<>();
    public static final Map<UUID, Integer> Int3 = new HashMap<>();
    public static final Map<UUID, Boolean> Bool1 = new HashMap<>();
    public static final Map<UUID, Boolean> Bool2 = new HashMap<>();
    public static final Map<UUID, Boolean> Bool3 = new HashMap<>();
    public static final Map<UUID, Boolean> Bool4 = new HashMap<>();
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(
                class_2170.method_9247("Template")
                        .then(class_2170.method_9244("Tag", StringArgumentType.word()) //1
                        .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess)) //2
                        .then(class_2170.method_9244("Duration", IntegerArgumentType.integer(1)) //3
                        .then(class_2170.method_9244("Cooldown", IntegerArgumentType.integer(1)) //4
                        .executes(ctx -> {
                            class_2168 source = ctx.getSource();
                            class_3222 player = source.method_44023();
                            if (player == null) return 0;
                            class_3218 world = source.method_9225();

                            String Tag = StringArgumentType.getString(ctx, "Tag");
                            class_2290 itemArg = class_2287.method_9777(ctx, "Item");
                            class_1799 Item = itemArg.method_9781(1, false);
                            // Duration and Cooldown were both declared with a floor of 1, so zero
                            // or negative values are rejected while the command is parsed.
                            int duration = IntegerArgumentType.getInteger(ctx, "Duration");
                            int cooldownT = IntegerArgumentType.getInteger(ctx, "Cooldown");

                            UUID playerId = player.method_5667();

                            // Obtém valores atuais
                            int Int_1 = Int1.getOrDefault(playerId, 0);
                            // getOrDefault does not insert anything, so a player who has never
                            // been stored reads 0 or false and the maps do not grow.
                            int Int_2 = Int2.getOrDefault(playerId, 0);
                            int Int_3 = Int3.getOrDefault(playerId, 0);

                            boolean Bool_1 = Bool1.getOrDefault(playerId, false);
                            boolean Bool_2 = Bool2.getOrDefault(playerId, false);
                            boolean Bool_3 = Bool3.getOrDefault(playerId, false);
                            boolean Bool_4 = Bool4.getOrDefault(playerId, false);
                            class_1799 mainHand = player.method_6047();
                            class_1799 offHand = player.method_6079();

                            if (mainHand.method_31574(Item.method_7909())) {
                                // §a is the Minecraft formatting code that colors the following
                                // text green.
                                player.method_7353(class_2561.method_43470("§a⚡ Press F to Active"), true);
                            }

                            // This is not an else branch. When both hands hold the item, both
                            // messages are sent, and the off-hand one, sent second, replaces the
                            // first on the action bar.
                            if (offHand.method_31574(Item.method_7909())) {
                                // The stack is joined into the text through its toString output,
                                // not its display name.
                                player.method_7353(class_2561.method_43470(
                                        "§a⚡ test: "
                                                + Tag + " : " + Item + " : " + duration + " : " + cooldownT), true
                                );
                            }


                            return 1;
                        }))))));
    }
}
