// Stand-in for the host: Minecraft 1.20.6's EntityVelocityUpdateS2CPacket, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2743 implements class_2596 {
    private final class_243 velocity;

    public class_2743(class_1297 entity) {
        // Unclamped here; the game caps each axis at 3.9.
        this.velocity = entity.method_18798();
    }

    @Override
    public String toString() {
        return "velocity " + velocity;
    }
}
