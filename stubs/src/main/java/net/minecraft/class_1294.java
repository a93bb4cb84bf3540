// Stand-in for the host: Minecraft 1.20.6's StatusEffects, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5905 = effect("invisibility");
    public static final class_6880<class_1291> field_5909 = effect("slowness");
    public static final class_6880<class_1291> field_5911 = effect("weakness");
    public static final class_6880<class_1291> field_5919 = effect("blindness");

    private static class_6880<class_1291> effect(String path) {
        return new class_6880<>(new class_2960("minecraft", path), new class_1291());
    }
}
