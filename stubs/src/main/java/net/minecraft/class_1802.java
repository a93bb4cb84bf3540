// Stand-in for the host: Minecraft 1.20.6's Items, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8178 = register("blue_ice", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8255 = register("shield", new class_1792(new class_1792.class_1793().method_7895(336)));
    /**
     * The game's settings also give this sword attack damage and attack speed modifiers, which are
     * left out here.
     */
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_8810 = register("torch", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8814 = register("fire_charge", new class_1778(new class_1792.class_1793()));
    public static final class_1792 field_23847 = register("gilded_blackstone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_23983 = register("chain", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_38746 = register("echo_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8547 = register("trident", new class_1835(new class_1792.class_1793().method_7895(250)));

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), item);
    }
}
