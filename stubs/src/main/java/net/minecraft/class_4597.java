// Stand-in for the host: Minecraft 1.20.6's VertexConsumerProvider, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
