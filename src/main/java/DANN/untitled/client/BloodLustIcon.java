/*
 * Client-side BloodLust indicator. One active flag gates both the five-frame animation, which
 * advances every 16 tick() calls, and the drawing of the current frame. While the flag is off, the
 * animation pauses on its last frame and resumes from there.
 */
package DANN.untitled.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class BloodLustIcon {
    private boolean active = false;
    private final AnimatedHudHandler bloodlustIcon = new AnimatedHudHandler(
            16,
            new class_2960("untitled", "textures/gui/bloodlust_0.png"),
            new class_2960("untitled", "textures/gui/bloodlust_1.png"),
            new class_2960("untitled", "textures/gui/bloodlust_2.png"),
            new class_2960("untitled", "textures/gui/bloodlust_3.png"),
            new class_2960("untitled", "textures/gui/bloodlust_4.png")
    );

    public void setActive(boolean active) {
        this.active = active;
    }

    public void tick() {
        if (active) {
            bloodlustIcon.tick();
        }
    }

    public void renderOverlay(class_332 context, float tickDelta) {
        if (active) {
            class_2960 frame = bloodlustIcon.getCurrentFrame();
            class_310 client = class_310.method_1551();
            // Nothing is drawn until a client player exists.
            if (client.field_1724 == null) return;

            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            // Puts the 32×32 icon 10 pixels in from the right edge and 94 pixels above the
            // vertical centre. On a 480×270 window that gives x = 438 and y = 41.
            int x = screenWidth - 32 - 10;
            int y = screenHeight / 2 - 64 - 30;

            context.method_25290(frame, x, y, 0.0F, 0.0F, 32, 32, 32, 32);
        }
    }
}
