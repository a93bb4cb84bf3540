/*
 * Lists five HUD icons, each tied to a texture identifier under the "untitled" namespace.
 * fromString turns a constant name back into its icon.
 */
package DANN.untitled.shared;

import net.minecraft.class_2960;

public enum HudIcon {
    PARRYED(new class_2960("untitled", "textures/gui/parryed_icon.png")),
    TRAPPED(new class_2960("untitled", "textures/gui/trapped_icon.png")),
    CONSTRAINED(new class_2960("untitled", "textures/gui/constrained_icon.png")),
    BLOODLUST(new class_2960("untitled", "textures/gui/bloodlust_icon.png")),
    ICED(new class_2960("untitled", "textures/gui/iced_icon.png"));

    private final class_2960 id;

    HudIcon(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    /**
     * valueOf matches names exactly, so "PARRYED" maps to its icon. Any exception, such as one for
     * "parryed" or a null name, returns null.
     */
    public static HudIcon fromString(String name) {
        try {
            return HudIcon.valueOf(name);
        } catch (Exception e) {
            return null;
        }
    }
}
