// Stand-in for the host: Minecraft 1.20.6's TrackedDataHandlerRegistry, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>();
    public static final class_2941<class_2680> field_13312 = new class_2941<>();
}
