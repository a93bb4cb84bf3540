// Stand-in for the host: Minecraft 1.20.6's Registries, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>();
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>();
}
