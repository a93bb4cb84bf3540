// Stand-in for the host: Minecraft 1.20.6's ActionResult, which no registry here serves. Only what the mod calls.
package net.minecraft;

public enum class_1269 {
    field_5812,
    field_21466,
    field_5811,
    field_5814
}
