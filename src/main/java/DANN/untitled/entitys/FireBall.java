/*
 * Projectile built on class_3855 that carries explosionPower and DamagePower, both set by the full
 * constructor and left at 0 by the world-only one. On an entity hit it applies DamagePower as
 * damage attributed to itself and its owner. In method_7488, after the superclass call and only
 * where field_9236 is false, it creates an explosion of strength explosionPower at its own
 * position and then removes itself.
 */
package DANN.untitled.entitys;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3855;
import net.minecraft.class_3966;

public class FireBall extends class_3855 {

    public int explosionPower;
    public int DamagePower;

    public FireBall(class_1299<? extends class_3855> entityType, class_1937 world) {
        super(entityType, world);
    }

    public FireBall(class_1299<? extends class_3855> type, class_1937 world, class_1309 owner, double velocityX, double velocityY, double velocityZ, int explosionPower,int damagepower) {
        super(type, owner, velocityX, velocityY, velocityZ, world);
        this.explosionPower = explosionPower;
        this.DamagePower = damagepower;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        if (!this.method_37908().field_9236) {
            class_1297 entity = entityHitResult.method_17782();
            class_1297 owner = this.method_24921();
            // The amount is the int DamagePower widened to float, so an instance built with the
            // two-argument constructor deals 0.
            entity.method_5643(this.method_48923().method_48804(this, owner), DamagePower);
            if (owner instanceof class_1309 livingOwner) {
                this.method_5723(livingOwner, entity);
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            // Whether the explosion may affect blocks comes from the game rule
            // class_1928.field_19388, read at the moment of impact rather than fixed.
            boolean mobGriefing = this.method_37908().method_8450().method_8355(class_1928.field_19388);
            this.method_37908().method_8537(this,this.method_23317(), this.method_23318(), this.method_23321(), explosionPower, mobGriefing, class_1937.class_7867.field_40890);
            // Removal comes after the explosion, so a single hit ends the projectile.
            this.method_31472();
        }
    }

    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8814);
    }
}
