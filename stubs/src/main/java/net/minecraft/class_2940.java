// Stand-in for the host: Minecraft 1.20.6's TrackedData, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2940<T> {
    final int id;

    class_2940(int id) {
        this.id = id;
    }
}
