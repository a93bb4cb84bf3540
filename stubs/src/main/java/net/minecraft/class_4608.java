// Stand-in for the host: Minecraft 1.20.6's OverlayTexture, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;
}
