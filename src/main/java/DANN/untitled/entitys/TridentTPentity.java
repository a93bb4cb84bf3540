/*
 * Subclass of class_1685 whose entity hit deals 2 damage and then, where field_9236 is false,
 * either stores the target in pulledEntity when Pull is set or moves the owner to the target's
 * position and rotation. The two-argument constructor leaves Pull false. Once field_7576 exceeds 4
 * it sets dealtDamage and, while it has a player owner, heads back toward that owner and drags
 * pulledEntity to its own position each tick, until the stack fits in the owner's inventory.
 */
package DANN.untitled.entitys;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class TridentTPentity extends class_1685 {

    private boolean Pull;

    class_1297 pulledEntity;

    public TridentTPentity(class_1299<? extends class_1685> entityType, class_1937 world) {
        super(entityType, world);
    }

    public TridentTPentity(class_1937 world, class_1309 owner, class_1799 stack, boolean Pull) {
        super(world, owner, stack);
        this.Pull = Pull;
    }
    public boolean dealtDamage;
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        class_1937 world = this.method_37908();
        entity.method_5643(entity.method_48923().method_48803(this, this.method_24921()), 2f);
        if (!world.field_9236) {
            if (Pull) {
                this.pulledEntity = entity;
            } else {
                // Runs when Pull is false; the owner takes the target's coordinates, yaw and
                // pitch.
                this.method_24921().method_48105((class_3218) world, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_2709.method_11744(0), entity.method_36454(), entity.method_36455());
            }
        }
        super.method_7454(entityHitResult);
    }


    @Override
    public void method_5773() {
        if (this.field_7576 > 4) {
            dealtDamage = true;
        }

        class_1297 entity = this.method_24921();
        if (this.dealtDamage && entity instanceof class_1657 player) {
            // If method_5805 is false for the owner, the trident is removed, after a method_5699
            // call with method_7445's result when field_7572 is class_1665.class_1666.field_7593.
            if (!this.method_24921().method_5805()) {
                if (!this.method_37908().field_9236 && this.field_7572 == class_1665.class_1666.field_7593) {
                    this.method_5699(this.method_7445(), 0.1F);
                }
                this.method_31472();
            } else {
                this.method_7433(true);
                class_243 toOwner = entity.method_33571().method_1020(this.method_19538());
                // Only height is set directly, closing 2.5% of the vertical gap each tick: 8
                // blocks below the owner's eye point moves it up 0.2.
                this.method_23327(this.method_23317(), this.method_23318() + toOwner.field_1351 * 0.025, this.method_23321());
                if (this.method_37908().field_9236) {
                    this.field_5971 = this.method_23318();
                }
                if (pulledEntity != null) {
                    this.pulledEntity.method_23327(this.method_19538().field_1352, this.method_19538().field_1351 , this.method_19538().field_1350);
                }

                // Velocity keeps 95% of itself and adds 0.2 toward the owner, so when headed
                // straight at the owner it settles near speed 4, since 0.95 times 4 plus 0.2 is 4.
                this.method_18799(this.method_18798().method_1021(0.95).method_1019(toOwner.method_1029().method_1021(0.2)));
                if (this.field_7649 == 0) {
                    this.method_5783(class_3417.field_14698, 10.0F, 1.0F);
                }

                // Close enough to the owner: the stack goes to the owner's inventory and the
                // trident is removed; with no room for it, the trident stays by the owner.
                if (this.method_19538().method_55230(entity.method_33571(), 4, 4)
                        && player.method_31548().method_7394(this.method_54759())) {
                    this.method_5650(class_1297.class_5529.field_26999);
                }

                ++this.field_7649;
            }
        }
        super.method_5773();
    }

    @Override
    @Nullable
    public class_1297 method_24921() {
        class_1297 owner = super.method_24921();
        return owner instanceof class_1657 ? owner : null;
    }
}
