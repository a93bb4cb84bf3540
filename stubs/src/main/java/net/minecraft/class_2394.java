// Stand-in for the host: Minecraft 1.20.6's ParticleEffect, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_2394 {
    String particleId();
}
