// Stand-in for the host: Minecraft 1.20.6's ClientPlayerEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, String name) {
        super(world, name);
    }
}
