// Stand-in for the host: Minecraft 1.20.6's RegistryKey, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_5321<T> {
    public final class_2960 id;

    public class_5321(class_2960 id) {
        this.id = id;
    }
}
