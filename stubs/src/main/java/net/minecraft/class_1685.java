// Stand-in for the host: Minecraft 1.20.6's TridentEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1685 extends class_1665 {
    public int field_7649;

    public class_1685(class_1299<? extends class_1685> type, class_1937 world) {
        super(type, world);
    }

    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
        super(class_1299.field_6127, owner, world, stack);
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8547);
    }

    public boolean method_23751() {
        return false;
    }

    /** Bounces off what it hit and falls. */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // This deals no damage, unlike the game.
        class_243 v = method_18798();
        method_18800(v.field_1352 * -0.01, v.field_1351 * -0.1, v.field_1350 * -0.01);
    }
}
