// Stand-in for the host: Minecraft 1.20.6's Registry, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_7922<V>) registry).add(id, entry);
        return entry;
    }
}
