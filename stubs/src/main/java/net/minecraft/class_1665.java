// Stand-in for the host: Minecraft 1.20.6's PersistentProjectileEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** Stops where it hits a block and then lies there, counting inGroundTime, unless it is no-clip. */
public class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    public int field_7576;
    private boolean inGround;
    private boolean noClip;
    private class_1799 stack;

    public class_1665(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.stack = method_57314();
    }

    protected class_1665(class_1299<?> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        this.stack = stack.copy();
        method_7432(owner);
        method_23327(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
        if (owner instanceof class_1657) {
            field_7572 = class_1666.field_7593;
        }
    }

    protected class_1799 method_57314() {
        return class_1799.field_8037;
    }

    public void method_7433(boolean noClip) {
        this.noClip = noClip;
    }

    public boolean isInGround() {
        return inGround && !noClip;
    }

    protected class_3414 method_7440() {
        return class_3417.field_15210;
    }

    public class_1799 method_54759() {
        return stack;
    }

    protected class_1799 method_7445() {
        return stack.copy();
    }

    @Override
    protected double getGravity() {
        return 0.05;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (isInGround()) {
            field_7576++;
            return;
        }
        inGround = false;
        field_7576 = 0;
        class_239 hit = noClip ? null : findHit();
        if (hit != null) {
            method_7488(hit);
            if (method_31481()) {
                return;
            }
            if (hit instanceof class_3965) {
                // It keeps only the remainder of its velocity up to the hit point.
                method_18799(hit.method_17784().method_1020(method_19538()));
                method_23327(hit.method_17784().field_1352, hit.method_17784().field_1351, hit.method_17784().field_1350);
                inGround = true;
                return;
            }
        }
        // There is no air or water drag here; the game slows it by 0.99 a tick in air.
        moveByVelocity();
    }

    public enum class_1666 {
        field_7592,
        field_7593,
        field_7594
    }
}
