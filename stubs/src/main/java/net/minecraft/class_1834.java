// Stand-in for the host: Minecraft 1.20.6's ToolMaterials, which no registry here serves. Only what the mod calls.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8923
}
