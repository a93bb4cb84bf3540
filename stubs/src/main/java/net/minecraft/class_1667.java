// Stand-in for the host: Minecraft 1.20.6's ArrowEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }
}
