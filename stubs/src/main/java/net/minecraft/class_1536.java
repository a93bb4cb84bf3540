// Stand-in for the host: Minecraft 1.20.6's FishingBobberEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1536 extends class_1676 {
    public class_1536(class_1657 owner, class_1937 world) {
        super(class_1299.field_6103, world);
        method_7432(owner);
    }
}
