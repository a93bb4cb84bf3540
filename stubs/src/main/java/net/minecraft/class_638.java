// Stand-in for the host: Minecraft 1.20.6's ClientWorld, which no registry here serves. Only what the mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import standin.Out;

public class class_638 extends class_1937 {
    public class_638(MinecraftServer server) {
        super(server, true);
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        Out.line("[particle] " + particle.particleId() + " 1 at " + new class_243(x, y, z));
    }
}
