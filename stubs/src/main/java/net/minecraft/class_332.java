// Stand-in for the host: Minecraft 1.20.6's DrawContext, which no registry here serves. Only what the mod calls.
package net.minecraft;

import standin.Out;

public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Out.line("[hud] " + texture + " " + x + " " + y);
    }
}
