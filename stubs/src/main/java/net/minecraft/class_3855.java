// Stand-in for the host: Minecraft 1.20.6's AbstractFireballEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** Flies straight, with no gravity, until it hits something. */
public class class_3855 extends class_1676 {
    public class_3855(class_1299<? extends class_3855> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Ignores the direction, which the game uses as acceleration.
     */
    public class_3855(class_1299<? extends class_3855> type, class_1309 owner, double directionX, double directionY, double directionZ, class_1937 world) {
        this(type, world);
        method_7432(owner);
        method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), owner.method_36454(), owner.method_36455());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = findHit();
        if (hit != null) {
            method_7488(hit);
            if (method_31481()) {
                return;
            }
        }
        moveByVelocity();
    }
}
