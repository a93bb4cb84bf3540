// Stand-in for the host: Minecraft 1.20.6's GameRules, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<Boolean> field_19388 = new class_4313<>("mobGriefing");
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313<Boolean> key) {
        return values.getOrDefault(key.name, true);
    }

    public void set(String name, boolean value) {
        values.put(name, value);
    }

    public static class class_4313<T> {
        public final String name;

        class_4313(String name) {
            this.name = name;
        }
    }
}
