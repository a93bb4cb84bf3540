/*
 * Subclass of class_1669 that never calls super.method_5773, so only its own countdown runs. Where
 * field_9236 is true, it counts ticksLeft down while playingAnimation is set and emits 12
 * particles when ticksLeft reaches 14. On the other side, once warmup drops below 0, it sends
 * status 4 and a sound once, then removes itself when ticksLeft falls below 0.
 */
package DANN.untitled.entitys;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1669;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;

public class safeFangs extends class_1669{
    private int warmup;
    private boolean startedAttack;
    private int ticksLeft;
    private boolean playingAnimation;
    @Nullable
    private class_1309 owner;
    @Nullable
    private UUID ownerUuid;

    /**
     * warmup is never set and starts at 0, so the attack begins on the first tick where field_9236
     * is false; ticksLeft comes from the caller.
     */
    public safeFangs(class_1299<? extends class_1669> entityType, class_1937 world, int ticksLeft){
        super(entityType, world);
        this.ticksLeft = ticksLeft;
    }
    public void method_5773() {
        if (this.method_37908().field_9236) {
            if (this.playingAnimation) {
                --this.ticksLeft;
                if (this.ticksLeft == 14) {
                    for(int i = 0; i < 12; ++i) {
                        // Particles spread up to half the entity's width either side, start 1.05
                        // to 2.05 above its base and rise at 0.3 to 0.6.
                        double x = this.method_23317() + (this.field_5974.method_43058() * 2.0 - 1.0) * this.method_17681() * 0.5;
                        double y = this.method_23318() + 0.05 + this.field_5974.method_43058();
                        double z = this.method_23321() + (this.field_5974.method_43058() * 2.0 - 1.0) * this.method_17681() * 0.5;
                        double velocityX = (this.field_5974.method_43058() * 2.0 - 1.0) * 0.3;
                        double velocityY = 0.3 + this.field_5974.method_43058() * 0.3;
                        double velocityZ = (this.field_5974.method_43058() * 2.0 - 1.0) * 0.3;
                        this.method_37908().method_8406(class_2398.field_11205, x, y + 1.0, z, velocityX, velocityY, velocityZ);
                    }
                }
            }
        } else if (--this.warmup < 0) {
            if (!this.startedAttack) {
                this.method_37908().method_8421(this, (byte)4);
                this.startedAttack = true;
                if (!this.method_5701()) {
                    this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(),class_3417.field_14692, this.method_5634(), 1.0F, this.field_5974.method_43057() * 0.2F + 0.85F, false);
                }
            }

            // With ticksLeft n, removal comes on the tick it falls below 0, so n = 20 lasts 21
            // ticks from the attack start.
            if (--this.ticksLeft < 0) {
                this.method_31472();
            }
        }
    }
    /**
     * The attack status byte starts this class's own animation on the client.
     */
    public void method_5711(byte status) {
        super.method_5711(status);
        if (status == 4) {
            this.playingAnimation = true;
        }
    }
    @Nullable
    public class_1297 method_24921() {
        // The owner comes from the superclass's method_7470, not from this class's owner or
        // ownerUuid fields.
        return super.method_7470();
    }
}
