// Stand-in for the host: Minecraft 1.20.6's Formatting, which no registry here serves. Only what the mod calls.
package net.minecraft;

public enum class_124 {
    field_1060,
    field_1063
}
