package DANN.untitled.network;

import DANN.untitled.shared.HudIcon;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Payload carrying a HudIcon and a boolean state, identified by untitled:toggle_hud through ID.
 */
public record ToggleHudPayload(HudIcon icon, boolean state) implements class_8710 {
    public static final class_2960 HUD_PAYLOAD_ID = class_2960.method_43902("untitled", "toggle_hud");
    public static final class_8710.class_9154<ToggleHudPayload> ID = new class_8710.class_9154<>(HUD_PAYLOAD_ID);

    /**
     * The icon is written as its constant name, then the boolean. On decode, fromString turns an
     * unknown name into null, so a decoded payload can hold a null icon.
     */
    public static final class_9139<class_9129, ToggleHudPayload> CODEC = class_9139.method_56435(
            class_9135.field_48554.method_56432(HudIcon::fromString, Enum::name),
            ToggleHudPayload::icon,
            class_9135.field_48547,
            ToggleHudPayload::state,
            ToggleHudPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
