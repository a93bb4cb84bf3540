// Stand-in for the host: Minecraft 1.20.6's RegistryKeys, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(new class_2960("item"));
}
