/*
 * Subclass of class_8113.class_8115 that adds its own synced BLOCK_STATE entry, which defaults to
 * the default state of class_2246.field_10124 and is changed through setBlockState. Each tick,
 * where field_9236 is true, it emits two particle kinds at five random points around itself.
 */
package DANN.untitled.entitys;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5819;
import net.minecraft.class_8113;

public class TrapBlockDisplay extends class_8113.class_8115 {
    /**
     * Registered against TrapBlockDisplay, so it is a tracked entry of its own, apart from any the
     * superclass declares.
     */
    private static final class_2940<class_2680> BLOCK_STATE = class_2945.method_12791(
            TrapBlockDisplay.class, class_2943.field_13312
    );

    public TrapBlockDisplay(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(BLOCK_STATE, class_2246.field_10124.method_9564());
    }
    @Override
    public void method_5773() {
        super.method_5773();
        // Points fall in a 2 by 2 square around a center 0.2 above the entity and up to 0.2
        // higher, and each moves outward from the center at speed 0.05; a point 1 block east of
        // center gets velocity (0.05, 0, 0).
        class_243 center = this.method_19538().method_1031(0, 0.2, 0);
        class_1937 world = this.method_37908();

        if (world.field_9236) {
            class_5819 random = world.method_8409();
            for (int i = 0; i < 5; i++) {
                double px = center.field_1352 + (random.method_43058() - 0.5) * 2.0;
                double py = center.field_1351 + random.method_43058() * 0.2;
                double pz = center.field_1350 + (random.method_43058() - 0.5) * 2.0;

                class_243 velocity = new class_243(px - center.field_1352, py - center.field_1351, pz - center.field_1350)
                        .method_1029()
                        .method_1021(0.05);

                world.method_8406(class_2398.field_11246, px, py, pz, velocity.field_1352, velocity.field_1351, velocity.field_1350);
                world.method_8406(class_2398.field_38002, px, py, pz, velocity.field_1352, velocity.field_1351, velocity.field_1350);
            }
        }
    }
    public void setBlockState(class_2680 state) {
        this.field_6011.method_12778(BLOCK_STATE, state);
    }

}
