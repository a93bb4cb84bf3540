// Stand-in for the host: Minecraft 1.20.6's TridentEntityModel, which no registry here serves. Only what the mod calls.
package net.minecraft;

import standin.Out;

public class class_613 {
    private final class_630 root;

    public class_613(class_630 root) {
        this.root = root;
    }

    public class_1921 method_23500(class_2960 texture) {
        return new class_1921("entity_solid[" + texture + "]");
    }

    /**
     * Logs instead of drawing the model.
     */
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        Out.line("[render] model " + root.name + " " + vertices + " " + matrices.describe());
    }
}
