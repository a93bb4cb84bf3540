// Stand-in for the host: Minecraft 1.20.6's MathHelper, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_3532 {
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
