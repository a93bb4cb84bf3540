// Stand-in for the host: Minecraft 1.20.6's MinecraftClient, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** The one client: its world, its own player and a 427 x 240 scaled window. */
public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    /** The server's side of this client's own player. */
    public class_3222 serverPlayer;
    private final class_1041 window = new class_1041();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }
}
