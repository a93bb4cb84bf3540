// Stand-in for the host: Minecraft 1.20.6's ModelPart, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_630 {
    public final String name;

    public class_630(String name) {
        this.name = name;
    }
}
