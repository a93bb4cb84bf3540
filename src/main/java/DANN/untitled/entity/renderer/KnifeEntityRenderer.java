/*
 * Client-side renderer that draws a knife entity as an item model scaled by 1.45 and turned to
 * follow its owner's facing while flying. Once the knife stops or sticks in a block, it is held at
 * the angle captured at that moment. A spin that grows with the entity's age is applied on top,
 * and once the entity's StopRot flag is set the spin is also captured once and held. Frozen angles
 * are stored on the entity through its freeze and getter methods, so a capture persists across
 * frames. A helper can draw reference axis lines at the current matrix.
 */
package DANN.untitled.entity.renderer;

import DANN.untitled.entitys.KnifeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class KnifeEntityRenderer extends class_897<KnifeEntity> {


    private final class_918 itemRenderer;

    public KnifeEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
    }

    /**
     * No texture is needed because the item renderer supplies the model's own.
     */
    @Override
    public class_2960 method_3931(KnifeEntity entity) {
        return null;
    }

    /**
     * Spin rate in radians per tick: after 20 ticks the spin is 1 radian.
     */
    private float vel = 0.05f;

    @Override
    public void method_3936(
            KnifeEntity entity,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light
    ) {

        // Every transform below sits between this push and the pop after rendering, so none of
        // them reach the super call.
        matrices.method_22903();
        matrices.method_22904(0, 0.25, 0);
        matrices.method_22905(1.45f, 1.45f, 1.45f);

        float Yaw;
        float Pitch;

        // While an owner exists, the angles follow the owner's view rather than the knife's own
        // rotation.
        if (entity.method_24921() != null) {

            if (!entity.getStopMove() && !entity.stuckInBlock) {

                // Free flight
                Yaw = entity.method_24921().method_5705(tickDelta);
                Pitch = entity.method_24921().method_5695(tickDelta);

            } else {

                // STOP MOVE ACTIVATED

                // Freeze once only
                if (!entity.hasFrozenRotation()) {
                    // The guard makes the capture happen on the first stopped frame only; later
                    // frames reuse the stored yaw and pitch even if the owner turns.
                    entity.freezeRotation(entity.method_24921().method_5705(tickDelta), entity.method_24921().method_5695(tickDelta));
                }

                Yaw = entity.getFrozenYaw();
                Pitch = entity.getFrozenPitch();
            }

        } else {

            // No owner: use the knife's own rotation
            Yaw = entity.method_5705(tickDelta);
            Pitch = entity.method_5695(tickDelta);
        }


        // Yaw is negated about Y, then pitch is applied about X, then fixed 90° X and 45° Z turns
        // are applied to the item model in that turned frame.
        matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(-Yaw)));
        matrices.method_22907(new Quaternionf().rotationX((float) Math.toRadians(Pitch)));


        matrices.method_22907(
                new Quaternionf().rotationX((float) Math.toRadians(90))
        );
        matrices.method_22907(
                new Quaternionf().rotationZ((float) Math.toRadians(45))
        );

        // Rolling effect from movement (spin while flying)
        float spin = (entity.field_6012 + tickDelta) * (vel); // speed of the barrel roll

        // Adding two unit quaternions and normalizing blends them rather than composing them: at
        // spin 0 the result is identity, and at spin π the sum (1,1,0,0) normalizes to a 180° turn
        // about the axis halfway between X and Y.
        if (!entity.StopRot) {

            matrices.method_22907(
                    new Quaternionf()
                            .rotateAxis(spin, 1f, 0, 0) // roll around X
                            .add(new Quaternionf().rotateAxis(spin, 0, 1f, 0))
                            .normalize()
            );

        } else {


            // The spin is captured once, and the same value is stored in both slots, so the held
            // pose equals the live pose of that frame.
            if (!entity.hasFrozenSpin()) {
                entity.freezeSpin(spin,spin);
            }

            matrices.method_22907(
                    new Quaternionf()
                            .rotateAxis(entity.getFrozenSpinYaw(), 1f, 0, 0)
                            .add(new Quaternionf().rotateAxis(entity.getFrozenSpinPitch(), 0, 1f, 0))
                            .normalize()
            );
        }

        class_1799 stack = class_1802.field_8371.method_7854();

        // Model lookup with no living entity and seed 1; the same model is passed to the render
        // call, so both steps use one resolved model.
        class_1087 model = itemRenderer.method_4019(
                stack,
                entity.method_37908(),
                null,
                1
        );

        itemRenderer.method_23179(
                stack,
                class_811.field_4318,
                false,
                matrices,
                vertexConsumers,
                light,
                class_4608.field_21444,
                model
        );

        matrices.method_22909();


        // Runs after the pop, so the base renderer sees the stack as it was given.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }


    /**
     * Draws two sets of three segments from the current origin: one 0.5 long in pure red, green
     * and blue, the other 0.3 long in lighter tints. Both sets use the same matrix because no
     * transform occurs between their push and pop pairs.
     */
    private void drawAxis(class_4587 matrices, class_4597 vertexConsumers) {
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23594());

        float sizeWorld = 0.5f;
        float sizeLocal = 0.3f;

        // ---- World Axes ----
        matrices.method_22903();
        class_4587.class_4665 worldEntry = matrices.method_23760();
        Matrix4f worldPos = worldEntry.method_23761();

        // X
        buffer.method_22918(worldPos, 0f, 0f, 0f).method_22915(1f, 0f, 0f, 1f)
                .method_23763(worldEntry, 1f, 0f, 0f).method_1344();
        // Each axis is two vertices, origin and tip, and each vertex carries a position, a color
        // and a normal equal to the axis direction.
        buffer.method_22918(worldPos, sizeWorld, 0f, 0f).method_22915(1f, 0f, 0f, 1f)
                .method_23763(worldEntry, 1f, 0f, 0f).method_1344();

        // Y
        buffer.method_22918(worldPos, 0f, 0f, 0f).method_22915(0f, 1f, 0f, 1f)
                .method_23763(worldEntry, 0f, 1f, 0f).method_1344();
        buffer.method_22918(worldPos, 0f, sizeWorld, 0f).method_22915(0f, 1f, 0f, 1f)
                .method_23763(worldEntry, 0f, 1f, 0f).method_1344();

        // Z
        buffer.method_22918(worldPos, 0f, 0f, 0f).method_22915(0f, 0f, 1f, 1f)
                .method_23763(worldEntry, 0f, 0f, 1f).method_1344();
        buffer.method_22918(worldPos, 0f, 0f, sizeWorld).method_22915(0f, 0f, 1f, 1f)
                .method_23763(worldEntry, 0f, 0f, 1f).method_1344();

        matrices.method_22909();

        // ---- Local Axes ----
        matrices.method_22903();
        class_4587.class_4665 localEntry = matrices.method_23760();
        Matrix4f localPos = localEntry.method_23761();

        // X
        buffer.method_22918(localPos, 0f, 0f, 0f).method_22915(1f, 0.5f, 0f, 1f)
                .method_23763(localEntry, 1f, 0f, 0f).method_1344();
        buffer.method_22918(localPos, sizeLocal, 0f, 0f).method_22915(1f, 0.5f, 0f, 1f)
                .method_23763(localEntry, 1f, 0f, 0f).method_1344();

        // Y
        buffer.method_22918(localPos, 0f, 0f, 0f).method_22915(0.5f, 1f, 0.5f, 1f)
                .method_23763(localEntry, 0f, 1f, 0f).method_1344();
        buffer.method_22918(localPos, 0f, sizeLocal, 0f).method_22915(0.5f, 1f, 0.5f, 1f)
                .method_23763(localEntry, 0f, 1f, 0f).method_1344();

        // Z
        buffer.method_22918(localPos, 0f, 0f, 0f).method_22915(0.5f, 0.5f, 1f, 1f)
                .method_23763(localEntry, 0f, 0f, 1f).method_1344();
        buffer.method_22918(localPos, 0f, 0f, sizeLocal).method_22915(0.5f, 0.5f, 1f, 1f)
                .method_23763(localEntry, 0f, 0f, 1f).method_1344();

        matrices.method_22909();
    }

}
