// Stand-in for the host: Minecraft 1.20.6's DisplayEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

/**
 * Concrete here; the game's class is abstract.
 */
public class class_8113 extends class_1297 {
    public class_8113(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public static class class_8115 extends class_8113 {
        public class_8115(class_1299<?> type, class_1937 world) {
            super(type, world);
        }
    }
}
