/*
 * Client-side frame cycler. Each tick() call raises a counter, and when ticksPerFrame calls have
 * passed, the frame index steps forward and wraps back to the first frame. getCurrentFrame reads
 * that index, so with 16 ticks and 5 frames one full loop takes 80 calls.
 */
package DANN.untitled.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class AnimatedHudHandler {
    private final class_2960[] frames;
    private int currentFrame = 0;
    private int tickCounter = 0;
    private final int ticksPerFrame;

    public AnimatedHudHandler(int ticksPerFrame, class_2960... frames) {
        this.frames = frames;
        this.ticksPerFrame = ticksPerFrame;
    }

    public void tick() {
        tickCounter++;
        if (tickCounter >= ticksPerFrame) {
            tickCounter = 0;
            currentFrame = (currentFrame + 1) % frames.length;
        }
    }

    public class_2960 getCurrentFrame() {
        return frames[currentFrame];
    }
}
