// Stand-in for the host: Minecraft 1.20.6's ParticleType, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2396<T> {
    public final class_2960 id;

    public class_2396(String id) {
        this.id = new class_2960(id);
    }
}
