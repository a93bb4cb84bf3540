// Stand-in for the host: Minecraft 1.20.6's ServerPlayerEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    /** 4 for the integrated server's own player, 0 for those who join it after. */
    public int opLevel;

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    @Override
    public int permissionLevel() {
        return opLevel;
    }

    @Override
    public class_3218 method_37908() {
        return (class_3218) super.method_37908();
    }
}
