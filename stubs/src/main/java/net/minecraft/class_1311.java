// Stand-in for the host: Minecraft 1.20.6's SpawnGroup, which no registry here serves. Only what the mod calls.
package net.minecraft;

public enum class_1311 {
    field_17715
}
