// Stand-in for the host: Minecraft 1.20.6's Blocks, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2246 {
    public static final Map<class_2960, class_2248> BY_ID = new LinkedHashMap<>();
    public static final class_2248 field_10124 = register("minecraft:air", false);
    public static final class_2248 field_10340 = register("minecraft:stone", true);
    public static final class_2248 field_10384 = register("minecraft:blue_ice", true);

    /** A block the launcher's setblock names that the stand-in does not list: solid. */
    public static class_2248 byId(String id) {
        return BY_ID.computeIfAbsent(new class_2960(id), key -> new class_2248(key.toString(), true));
    }

    private static class_2248 register(String id, boolean solid) {
        class_2248 block = new class_2248(id, solid);
        BY_ID.put(new class_2960(id), block);
        return block;
    }
}
