// Stand-in for the host: Minecraft 1.20.6's RenderLayer, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1921 {
    public final String name;

    public class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23594() {
        return new class_1921("lines");
    }

    @Override
    public String toString() {
        return name;
    }
}
