// Stand-in for the host: Minecraft 1.20.6's ItemRenderer, which no registry here serves. Only what the mod calls.
package net.minecraft;

import standin.Out;

/** Prints what it is asked to draw, with the pose's translation and rotation. */
public class class_918 {
    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        return new class_1087(stack.method_7909());
    }

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        // An overlay whose v is under 8 is the red hurt tint.
        Out.line("[render] item " + class_7923.field_41178.getId(stack.method_7909()) + " (" + mode.label + ")" + ((overlay >>> 16) < 8 ? " tinted red " : " ") + matrices.describe());
    }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        Out.line("[render] item " + class_7923.field_41178.getId(stack.method_7909()) + " (" + mode.label + ", model of " + class_7923.field_41178.getId(model.item) + ") " + matrices.describe());
    }

    /**
     * Ignores both flags; the game's adds a glint buffer when asked.
     */
    public static class_4588 method_29711(class_4597 provider, class_1921 layer, boolean solid, boolean glint) {
        return provider.getBuffer(layer);
    }
}
