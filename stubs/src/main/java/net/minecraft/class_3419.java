// Stand-in for the host: Minecraft 1.20.6's SoundCategory, which no registry here serves. Only what the mod calls.
package net.minecraft;

public enum class_3419 {
    field_15248,
    field_15254
}
