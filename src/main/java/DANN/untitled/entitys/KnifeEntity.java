/*
 * Knife projectile on class_1667 that waits under a synced FROZEN flag, true by default, until
 * release() clears it and launches it at speed 2. The launch aims at the point its player owner
 * looks at while StopMove is false, and otherwise follows the knife's own facing. While frozen,
 * method_5773 zeroes velocity, keeps the rotation and returns before the superclass tick. In
 * flight it turns to face its velocity, probes ahead for blocks and stops on them; entity and
 * block hits set stuckInBlock, after which removetime counts down to removal.
 */
package DANN.untitled.entitys;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class KnifeEntity extends class_1667 {

    /**
     * Registered with default true in method_5693, so a new knife stays still until release() or
     * setFrozen(false) runs.
     */
    private static final class_2940<Boolean> FROZEN = class_2945.method_12791(KnifeEntity.class, class_2943.field_13323);

    private int Time = 5;
    /**
     * StopRot is recomputed each tick as the inverse of FROZEN. StopMove follows the owner's
     * method_5715 each tick while the owner is a class_1657, and it picks release()'s aiming
     * branch.
     */
    public boolean StopRot = false;
    public boolean StopMove = false;

    public KnifeEntity(class_1299<? extends class_1667> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FROZEN, true);
    }


    protected void method_56990() {
    }

    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        entity.field_6008 = 0;
        entity.method_5643(entity.method_48923().method_48803(this, method_24921()), 2);
        // With removetime at 0 and stuckInBlock set, the next tick decrements it to -1 and removes
        // the knife; the superclass entity-hit handling is not called.
        removetime = 0;
        stuckInBlock = true;
    }

    /**
     * The knife never hits its owner; for owners that are not players method_24921 gives null, so
     * every entity passes.
     */
    protected boolean method_26958(class_1297 entity) {
        return entity != method_24921();
    }

    protected void method_26962() {
        // Skipped at zero velocity, where both atan2 calls would return 0 and reset the rotation
        // to 0, 0.
        if (!this.method_18798().equals(class_243.field_1353)) {
            class_243 velocity = this.method_18798();
            // Yaw is atan2(x, z) and pitch is atan2(y, horizontal length), both in degrees:
            // velocity (0, 1, 1) gives yaw 0 and pitch 45.
            float yaw = (float) (Math.atan2(velocity.field_1352, velocity.field_1350) * (180 / Math.PI));
            float pitch = (float) (Math.atan2(velocity.field_1351, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350)) * (180 / Math.PI));
            super.method_5710(yaw, pitch);
        }
    }
    /**
     * Countdown for removal once stuckInBlock is set. It starts at 105 ticks, is reset to 150 by a
     * block hit where field_9236 is true, and to 0 by an entity hit, which removes the knife on its
     * next tick.
     */
    private int removetime = 105;
    public boolean stuckInBlock = false;

    protected void method_24920(class_3965 blockHitResult) {
        class_1937 world = this.method_37908();
        if (world.field_9236) {
            class_2680 blockState = world.method_8320(blockHitResult.method_17777());
            class_2350 face = blockHitResult.method_17780();

            // Ten particles of the hit block's state start at its center, shifted half a block out
            // of the hit face plus up to 0.4 per axis, and move at half the face normal; for a
            // top-face hit they start 0.6 to 1.4 above the block's base.
            Random random = new Random();
            int particleCount = 10;

            for (int i = 0; i < particleCount; ++i) {
                class_243 basePos = class_243.method_24954(blockHitResult.method_17777())
                        .method_1031(0.5, 0.5, 0.5);

                class_243 offset = new class_243(
                        (random.nextDouble() - 0.5) * 0.8,
                        (random.nextDouble() - 0.5) * 0.8,
                        (random.nextDouble() - 0.5) * 0.8
                );

                class_243 finalPos = basePos.method_1019(offset)
                        .method_1019(class_243.method_24954(face.method_10163()).method_1021(0.5));

                class_243 velocity = class_243.method_24954(face.method_10163()).method_1021(0.5);

                world.method_8406(new class_2388(class_2398.field_11217, blockState),
                        finalPos.field_1352, finalPos.field_1351, finalPos.field_1350,
                        velocity.field_1352, velocity.field_1351, velocity.field_1350);
            }

            // Only this branch starts the 150-tick timer, so where field_9236 is false a block hit
            // changes nothing in this method.
            removetime = 150;
            stuckInBlock = true;
        }
    }

    protected class_3414 method_7440() {
        return class_3417.field_26979;
    }

    @Override
    public void method_5773() {
        field_7572 = class_1665.class_1666.field_7592;
        // Removal here does not return, so the rest of this tick still runs.
        if (field_6012 > 400) {
            method_5650(class_1297.class_5529.field_26999);
        }
        // Look ahead along the flight direction and stop when a block is about to be hit
        if (!this.method_32314() && !this.method_37908().field_9236) {
            class_243 dir = this.method_18798().method_1029();
            // Probes half the current speed ahead along the velocity. After release() (speed 2)
            // that is 1 block.
            class_243 nextPos = this.method_19538().method_1019(dir.method_1021(method_18798().method_1033()).method_1021(0.5));
            // The raycast checks blocks only; on a block hit the knife stops and is marked stuck,
            // so removetime counts down from its current value, which is 105 unless a hit reset
            // it.
            class_3965 hitResult = this.method_37908().method_17742(new class_3959(this.method_19538(), nextPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                this.method_18799(class_243.field_1353);
                stuckInBlock = true;
            }
        }

        this.StopRot = !this.method_32314();
        if (this.method_24921() instanceof class_1657) {
            this.StopMove = !this.method_24921().method_5715();
        }

        // Counts down only while stuck. Reaching 0 or below removes the knife.
        if (this.removetime >= 0 && stuckInBlock == true) {
            this.removetime--;
            if (this.removetime <= 0) {
                this.method_5650(class_1297.class_5529.field_26999);
            }
        }

        // Returning here skips method_26962 and super.method_5773, so a frozen knife neither moves
        // nor turns.
        if (this.method_32314()) {
            this.method_18799(class_243.field_1353);
            super.method_5710(this.method_36454(), this.method_36455());
            return;
        }

        this.method_26962();
        super.method_5773();
    }


    public void release() {
        this.setFrozen(false);
        if (this.method_24921() instanceof class_1657 && this.StopMove == false) {
            class_1297 owner = this.method_24921();
            // Velocity becomes the unit vector from the knife to the point returned by the owner's
            // method_5745, times 2.
            class_239 hit = owner.method_5745(50,1,false);
            this.method_18799(hit.method_17784().method_1020(method_19538()).method_1029().method_1021(2));
        }else{
            class_243 dir = this.method_5828(1.0F);
            this.method_18799(dir.method_1021(2));
        }
        System.out.println("Frozen" + this.method_32314());
    }

    @Override
    @Nullable
    public class_1297 method_24921() {
        // Non-player owners read as null, which sends release() to the facing branch.
        class_1297 owner = super.method_24921();
        return owner instanceof class_1657 ? owner : null;
    }

    public boolean method_32314() {
        return this.field_6011.method_12789(FROZEN);
    }

    public void setFrozen(boolean frozen) {
        System.out.println("FROZEN" + frozen);
        this.field_6011.method_12778(FROZEN, frozen);
    }

    public void setStopMove(boolean stopMove) {
        this.StopMove = stopMove;
    }

    public boolean getStopMove() {
        return this.StopMove;
    }

    private Float frozenYaw = null;
    private Float frozenPitch = null;
    public void freezeRotation(float yaw, float pitch) {
        this.frozenYaw = yaw;
        this.frozenPitch = pitch;
    }

    public Float getFrozenYaw() {
        return this.frozenYaw;
    }

    public Float getFrozenPitch() {
        return this.frozenPitch;
    }

    public boolean hasFrozenRotation() {
        return frozenYaw != null && frozenPitch != null;
    }
    private Float frozenSpinYaw = null;
    private Float frozenSpinPitch = null;

    public void freezeSpin(float yaw, float pitch) {
        this.frozenSpinYaw = yaw;
        this.frozenSpinPitch = pitch;
    }

    public boolean hasFrozenSpin() {
        return frozenSpinYaw != null && frozenSpinPitch != null;
    }

    /**
     * Unboxing a null Float throws NullPointerException, so check hasFrozenSpin first.
     */
    public float getFrozenSpinYaw() {
        return frozenSpinYaw;
    }

    public float getFrozenSpinPitch() {
        return frozenSpinPitch;
    }
}
