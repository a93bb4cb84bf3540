// Stand-in for the host: Minecraft 1.20.6's ServerPlayNetworkHandler, which no registry here serves. Only what the mod calls.
package net.minecraft;

import standin.Out;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public void method_14364(class_2596 packet) {
        Out.line("[packet -> " + player.getNameString() + "] " + packet);
    }
}
