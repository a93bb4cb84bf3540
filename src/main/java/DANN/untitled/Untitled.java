/*
 * Mod entry point. It hooks command registration so that each ability and debug command is added
 * every time the dispatcher is built, and it registers the mod's entities and items. It also
 * declares the two network payloads. The client-to-server KeyPayload is routed to KeyListener,
 * which releases the matching knives around the sending player and confirms this in the action
 * bar.
 */
package DANN.untitled;

import DANN.untitled.commands.Abilitys.AbilityCommand;
import DANN.untitled.commands.Abilitys.AbilityViewer;
import DANN.untitled.commands.Abilitys.BloodLust;
import DANN.untitled.commands.Abilitys.Chain;
import DANN.untitled.commands.Abilitys.GrappleCommand;
import DANN.untitled.commands.Abilitys.ICEFFAI;
import DANN.untitled.commands.Abilitys.Parry;
import DANN.untitled.commands.Abilitys.RetiraDurabilidade;
import DANN.untitled.commands.Abilitys.Trap;
import DANN.untitled.commands.Abilitys.Wraith;
import DANN.untitled.commands.Abilitys.blight;
import DANN.untitled.commands.Abilitys.torch;
import DANN.untitled.commands.KnifeCommand;
import DANN.untitled.commands.commands;
import DANN.untitled.commands.debugCommands;
import DANN.untitled.commands.raycastTest;
import DANN.untitled.commands.template;
import DANN.untitled.entitys.KnifeEntity;
import DANN.untitled.entitys.ModEntitys;
import DANN.untitled.items.ModItems;
import DANN.untitled.network.KeyPayload;
import DANN.untitled.network.ToggleHudPayload;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class Untitled implements ModInitializer {
    @Override
    public void onInitialize() {
        // The callback can fire more than once, for example when commands are reloaded, so every
        // register call here must cope with being run on a fresh dispatcher each time.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            AbilityViewer.register(dispatcher);
            commands.register(dispatcher);
            RetiraDurabilidade.register(dispatcher);
            AbilityCommand.register(dispatcher, registryAccess);
            raycastTest.register(dispatcher,registryAccess);
            blight.register(dispatcher);
            torch.register(dispatcher);
            Chain.register(dispatcher);
            template.register(dispatcher,registryAccess);
            Wraith.register(dispatcher,registryAccess);
            Parry.register(dispatcher);
            BloodLust.register(dispatcher);
            Trap.register(dispatcher);
            debugCommands.DebugBloodLust(dispatcher);
            ICEFFAI.register(dispatcher);
            GrappleCommand.register(dispatcher);
            KnifeCommand.register(dispatcher, registryAccess, environment);
        });
        ModEntitys.registerEntities();
        ModItems.registerItem();

        // Payload types are registered per direction before any receiver uses them. KeyPayload
        // only travels from client to server, and ToggleHudPayload only from server to client.
        PayloadTypeRegistry.playC2S().register(KeyPayload.ID, KeyPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ToggleHudPayload.ID, ToggleHudPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(KeyPayload.ID, (payload, context) -> KeyListener(payload, context));
        System.out.println("[Untitled] Mod inicializado com sucesso!");
    }
    private void KeyListener(KeyPayload payload, ServerPlayNetworking.Context ctx) {
        // The knife search and release run as a task handed to the player's server through
        // execute, not inline in the handler.
        ctx.player().method_5682().execute(() -> {
            class_1657 player = ctx.player();
            class_1937 world = ctx.player().method_37908();
            // Only knives within 1000 blocks of the player's box on each side are matched. Each
            // must have this exact player object as its owner and must also pass the second check.
            // Knives farther away are left as they are.
            List<KnifeEntity> knives = world.method_18023(
                    ModEntitys.KNIFE,
                    player.method_5829().method_1014(1000.0),
                    k -> k.method_24921() == player && k.method_32314()
            );
            for (KnifeEntity knife : knives) {
                knife.release();
            }

            // The message is sent even when no knife matched. The true flag shows the green text
            // in the action bar instead of in chat.
            player.method_7353(class_2561.method_43470("Facas liberadas!").method_27692(class_124.field_1060), true);
        });
    }
}
