/*
 * Server-side helper that wraps one HudIcon and an on/off state in a ToggleHudPayload and sends it
 * to just the given player's client.
 */
package DANN.untitled.Packets;

import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class HudPacketSender {
    public static void toggleIcon(class_3222 player, HudIcon icon, boolean state) {
        ToggleHudPayload payload = new ToggleHudPayload(icon, state); // cria o payload
        ServerPlayNetworking.send(player, payload); // manda ao cliente correto
    }
}
