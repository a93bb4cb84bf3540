// Stand-in for the host: Minecraft 1.20.6's ProjectileEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.Optional;

/** Each tick tests its path against blocks and the entities canHit allows; a hit goes through onCollision. */
public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    protected boolean method_26958(class_1297 entity) {
        // This never hits the owner; the game can once the projectile has left the owner.
        return entity.isHittable() && entity != owner;
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    protected void method_26962() {
        class_243 v = method_18798();
        double horizontal = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        method_5710((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)), (float) Math.toDegrees(Math.atan2(v.field_1351, horizontal)));
    }

    /** Moves by the velocity, then gravity acts on it. */
    protected void moveByVelocity() {
        class_243 next = method_19538().method_1019(method_18798());
        method_23327(next.field_1352, next.field_1351, next.field_1350);
        method_56990();
    }

    /** The nearest hit on the way from here to here plus the velocity: a block, or an entity before it. */
    protected class_239 findHit() {
        class_243 start = method_19538();
        class_243 end = start.method_1019(method_18798());
        class_3965 block = method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        class_243 reach = block.method_17783() == class_239.class_240.field_1332 ? block.method_17784() : end;
        class_239 best = block.method_17783() == class_239.class_240.field_1332 ? block : null;
        double bestDistance = start.method_1022(reach);
        for (class_1297 entity : method_37908().getEntities()) {
            if (entity == this || entity.method_31481() || !method_26958(entity)) {
                continue;
            }
            Optional<class_243> hit = entity.method_5829().method_1014(0.3).raycast(start, reach);
            if (hit.isPresent() && start.method_1022(hit.get()) <= bestDistance) {
                bestDistance = start.method_1022(hit.get());
                best = new class_3966(entity, hit.get());
            }
        }
        return best;
    }
}
