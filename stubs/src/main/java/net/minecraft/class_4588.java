// Stand-in for the host: Minecraft 1.20.6's VertexConsumer, which no registry here serves. Only what the mod calls.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    class_4588 method_22915(float red, float green, float blue, float alpha);

    class_4588 method_23763(class_4587.class_4665 matrix, float x, float y, float z);

    void method_1344();
}
