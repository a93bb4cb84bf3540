/*
 * Client-side renderer that draws the entity with a model built from a baked model layer and one
 * fixed texture, oriented by its interpolated yaw and pitch.
 */
package DANN.untitled.entity.renderer;

import DANN.untitled.entitys.TridentTPentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_613;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class TridentTPentityRenderer extends class_897<TridentTPentity> {
    public static final class_2960 TEXTURE = new class_2960("textures/entity/trident.png");
    private final class_613 model;

    public TridentTPentityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new class_613(context.method_32167(class_5602.field_27668));
    }


    @Override
    public void method_3936(TridentTPentity tridentEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        // Yaw and pitch are blended between their previous and current values by tickDelta, and
        // the -90 and +90 offsets shift them from the model's rest orientation.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, tridentEntity.field_5982, tridentEntity.method_36454()) - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, tridentEntity.field_6004, tridentEntity.method_36455()) + 90.0F));
        // The buffer uses the layer for this class's texture, and the entity's method_23751 result
        // is passed as the final flag.
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider, this.model.method_23500(this.method_3931(tridentEntity)), false, tridentEntity.method_23751());
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.method_22909();
        // Called after the pop, so the base renderer sees the untransformed stack.
        super.method_3936(tridentEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(TridentTPentity tridentEntity) {
        return TEXTURE;
    }
}
