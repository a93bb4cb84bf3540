// Stand-in for the host: Minecraft 1.20.6's ParticleTypes, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** Ids the mappings leave unknown are the stand-in's own picks (see README). */
public final class class_2398 {
    public static final class_2400 field_11205 = new class_2400("minecraft:crit");
    public static final class_2400 field_11207 = new class_2400("minecraft:enchanted_hit");
    public static final class_2396<class_2388> field_11217 = new class_2396<>("minecraft:block");
    public static final class_2400 field_11240 = new class_2400("minecraft:flame");
    public static final class_2400 field_11246 = new class_2400("minecraft:end_rod");
    public static final class_2400 field_20534 = new class_2400("minecraft:large_smoke");
    public static final class_2400 field_23114 = new class_2400("minecraft:soul_fire_flame");
    public static final class_2400 field_23190 = new class_2400("minecraft:white_ash");
    public static final class_2400 field_29642 = new class_2400("minecraft:glow");
    public static final class_2400 field_38002 = new class_2400("minecraft:sculk_soul");
}
