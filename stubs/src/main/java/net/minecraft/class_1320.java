// Stand-in for the host: Minecraft 1.20.6's EntityAttribute, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1320 {
    public final double fallback;

    public class_1320(double fallback) {
        this.fallback = fallback;
    }
}
