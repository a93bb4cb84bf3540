// Stand-in for the host: Minecraft 1.20.6's RegistryEntry, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** A registered value with its id. */
public class class_6880<T> {
    public final class_2960 id;
    public final T value;

    public class_6880(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
