// Stand-in for the host: Minecraft 1.20.6's SoundEvent, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_3414 {
    public final class_2960 id;

    public class_3414(String id) {
        this.id = new class_2960(id);
    }
}
