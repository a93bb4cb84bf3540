// Stand-in for the host: Minecraft 1.20.6's EquipmentSlot, which no registry here serves. Only what the mod calls.
package net.minecraft;

public enum class_1304 {
    field_6173,
    field_6171
}
