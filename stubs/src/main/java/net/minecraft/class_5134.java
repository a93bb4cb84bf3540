// Stand-in for the host: Minecraft 1.20.6's EntityAttributes, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23719 = attribute("generic.movement_speed", 0.1);
    public static final class_6880<class_1320> field_23721 = attribute("generic.attack_damage", 1.0);
    public static final class_6880<class_1320> field_23723 = attribute("generic.attack_speed", 4.0);
    public static final class_6880<class_1320> field_23728 = attribute("generic.jump_strength", 0.42);

    private static class_6880<class_1320> attribute(String path, double fallback) {
        return new class_6880<>(new class_2960("minecraft", path), new class_1320(fallback));
    }
}
