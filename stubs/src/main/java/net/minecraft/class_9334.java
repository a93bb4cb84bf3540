// Stand-in for the host: Minecraft 1.20.6's DataComponentTypes, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9424> field_50077 = new class_9331<>();
}
