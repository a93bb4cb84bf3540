// Stand-in for the host: Fabric Loader / Fabric API, which no registry here serves. Only what the mod calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (context, tickDelta) -> {
        for (HudRenderCallback listener : listeners) {
            listener.onHudRender(context, tickDelta);
        }
    });

    void onHudRender(class_332 drawContext, float tickDelta);
}
