/*
 * Client-side renderer that draws the entity as an item stack in display mode field_4319, raised
 * 0.25 blocks, using the item renderer taken from the factory context.
 */
package DANN.untitled.entity.renderer;

import DANN.untitled.entitys.FireBall;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class FireballRenderer extends class_897<FireBall> {

    private class_918 itemRenderer;

    public FireballRenderer(class_5617.class_5618 ctx){
        super(ctx);
        itemRenderer = ctx.method_32168();
    }

    /**
     * The push and pop keep the 0.25 lift out of later draws; the overlay is the default value,
     * and seed 0 keeps the model choice fixed.
     */
    @Override
    public void method_3936(FireBall entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light){
        matrices.method_22903();
        matrices.method_22904(0,0.25,0);

        itemRenderer.method_23178(
                class_1802.field_8814.method_7854(),
                class_811.field_4319,
                light,
                class_4608.field_21444,
                matrices,
                vertexConsumers,
                entity.method_37908(),
                0
        );

        matrices.method_22909();
    }

    /**
     * Returns null because drawing goes through the item renderer rather than an entity texture.
     */
    @Override
    public class_2960 method_3931(FireBall entity) {
        return null;
    }


}
