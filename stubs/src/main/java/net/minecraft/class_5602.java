// Stand-in for the host: Minecraft 1.20.6's EntityModelLayers, which no registry here serves. Only what the mod calls.
package net.minecraft;

public final class class_5602 {
    public static final class_5601 field_27668 = new class_5601(new class_2960("minecraft", "trident"), "main");
}
