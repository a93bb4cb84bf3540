/*
 * Registers one client-side key binding, defaulting to the R key, and sends a KeyPayload carrying
 * 0 to the server whenever tick sees that binding pressed. register must run before tick, because
 * tick reads CUSTOM_KEY without a null check.
 */
package DANN.untitled.client.Keybinds;

import DANN.untitled.network.KeyPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class ModKeybinds {
    /**
     * Holds the binding returned by KeyBindingHelper; it stays null until register has run.
     */
    public static class_304 CUSTOM_KEY;

    public static void register() {
        CUSTOM_KEY = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.DBM.custom",
                        class_3675.class_307.field_1668,
                        82, // R
                        "category.DBM.key"
                )
        );
    }

    // ====================== KEYPRESS SERVER ================================

    public static void tick() {
        // Sends one payload each time this check reports a press; when no press is reported,
        // nothing goes out.
        if (CUSTOM_KEY.method_1436()) {
            KeyPayload payload = new KeyPayload(0);
            ClientPlayNetworking.send(payload);
        }
    }
}
