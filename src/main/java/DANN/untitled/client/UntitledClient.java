/*
 * Client entry point. It registers renderers for three mod entities, the keybinds with per-tick
 * polling, and a receiver that turns HUD icons on or off from ToggleHudPayload. Icon state lives
 * in three static holders that the receiver and the HUD callbacks share: the BloodLust animation,
 * a set of persistent icons and a countdown map for PARRYED. Each frame, two HUD callbacks draw
 * the BloodLust icon at the right edge and stack the other icons in a column right of the screen
 * centre.
 */
package DANN.untitled.client;

import DANN.untitled.client.Keybinds.ModKeybinds;
import DANN.untitled.entity.renderer.FireballRenderer;
import DANN.untitled.entity.renderer.KnifeEntityRenderer;
import DANN.untitled.entity.renderer.TridentTPentityRenderer;
import DANN.untitled.entitys.ModEntitys;
import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public class UntitledClient implements ClientModInitializer {
    public static final BloodLustIcon BLOODLUST_ICON = new BloodLustIcon();
    private static final Set<HudIcon> activeIcons = new HashSet<>();
    /**
     * Maps an icon to its remaining number of render passes. The receiver only ever puts PARRYED
     * here, and renderOverlay drops entries once they run out.
     */
    private static final Map<HudIcon, Integer> temporaryIcons = new HashMap<>();

    float totalTickDelta = 0f;

    @Override
    public void onInitializeClient() {

        EntityRendererRegistry.register(
                ModEntitys.KNIFE,
                KnifeEntityRenderer::new
        );
        EntityRendererRegistry.register(
                ModEntitys.TRIDENT_TP,
                TridentTPentityRenderer::new
        );
        EntityRendererRegistry.register(
                ModEntitys.FIREBALL,
                FireballRenderer::new
        );

        ModKeybinds.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ModKeybinds.tick();
        });

        ClientPlayNetworking.registerGlobalReceiver(
                ToggleHudPayload.ID,
                (payload, context) -> {

                    // Payloads that arrive while no client world is loaded are dropped, so a
                    // toggle sent then is not remembered.
                    class_638 world = context.client().field_1687;
                    if (world == null) return;


                    boolean state = payload.state();


                    // BloodLust has its own animated icon and never enters the set or the map.
                    if (payload.icon() == HudIcon.BLOODLUST) {
                        BLOODLUST_ICON.setActive(state);
                        return;
                    }

                    if (state) {
                        if (payload.icon() == HudIcon.PARRYED) {
                            // Turning PARRYED on sets a countdown of 400 (20 * 20) render passes
                            // instead of adding it to the set. A repeated payload restarts the
                            // countdown rather than stacking.
                            temporaryIcons.put(HudIcon.PARRYED, 20 * 20);
                            return;
                        }
                        activeIcons.add(payload.icon());
                    } else {
                        if (payload.icon() == HudIcon.PARRYED) {
                            // Setting 0 does not remove the entry at once. The next renderOverlay
                            // draws it one final time, decrements it to -1 and then drops it.
                            temporaryIcons.put(HudIcon.PARRYED, 0);
                            return;
                        }
                        activeIcons.remove(payload.icon());
                    }
                }
        );

        HudRenderCallback.EVENT.register((class_332 context, float tickDelta) -> {
            // Renderiza e avança o ícone do BLOODLUST
            BLOODLUST_ICON.renderOverlay(context, tickDelta);
            // The animation is ticked here, once per rendered frame, rather than on the client
            // tick, so its 16-step timing follows the frame rate.
            BLOODLUST_ICON.tick();
        });
        HudRenderCallback.EVENT.register(UntitledClient::renderOverlay);
    }

    private static void renderOverlay(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int x = screenWidth / 2 + 8 * 2;
        // The column starts 16 pixels right of and 18 pixels above the screen centre. On a 480×270
        // window that is x = 256 and y = 117.
        int y = screenHeight / 2 - 9 * 2;

        // Ícones permanentes
        for (HudIcon icon : activeIcons) {
            context.method_25290(icon.getId(), x, y, 0.0F, 0.0F, 32, 32, 32, 32);
            // Each icon takes 32 pixels plus a 4-pixel gap. Persistent icons come first in HashSet
            // order, which is not fixed, and temporary icons continue the same column.
            y += 36;
        }

        // Ícones temporários (ex: PARRYED)
        Iterator<Map.Entry<HudIcon, Integer>> it = temporaryIcons.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<HudIcon, Integer> entry = it.next();
            HudIcon icon = entry.getKey();
            int remainingTicks = entry.getValue();

            context.method_25290(icon.getId(), x, y, 0.0F, 0.0F, 32, 32, 32, 32);
            y += 36;

            // Because of the pre-decrement, a count of 400 is drawn on exactly 400 passes: at 1 it
            // becomes 0 and is dropped. Removal goes through the iterator, so the map can change
            // during the loop without a ConcurrentModificationException.
            if (--remainingTicks <= 0) {
                it.remove();
            } else {
                entry.setValue(remainingTicks);
            }
        }
    }
}
