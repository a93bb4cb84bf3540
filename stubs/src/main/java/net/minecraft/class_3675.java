// Stand-in for the host: Minecraft 1.20.6's InputUtil, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_3675 {
    public enum class_307 {
        field_1668
    }
}
