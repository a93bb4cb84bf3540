// Stand-in for the host: Minecraft 1.20.6's Hand, which no registry here serves. Only what the mod calls.
package net.minecraft;

public enum class_1268 {
    field_5808,
    field_5810
}
