// Stand-in for the host: Minecraft 1.20.6's DefaultedRegistry, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_7922<T> implements class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    /** Registering one id again keeps the first entry, as a frozen registry would refuse the second. */
    void add(class_2960 id, T entry) {
        if (entries.putIfAbsent(id, entry) == null) {
            ids.put(entry, id);
        }
    }

    /**
     * Unknown ids give null, not the default.
     */
    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T entry) {
        return ids.get(entry);
    }
}
