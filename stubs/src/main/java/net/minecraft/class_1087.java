// Stand-in for the host: Minecraft 1.20.6's BakedModel, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1087 {
    public final class_1792 item;

    public class_1087(class_1792 item) {
        this.item = item;
    }
}
