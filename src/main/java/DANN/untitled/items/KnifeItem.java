/*
 * Implements a throwing knife on top of class_1829. method_7852 sends the user a text with the
 * remaining use ticks and the stack. method_7888 slowly lowers the stack's method_7919 value
 * through a counter kept per entity UUID. method_7836 checks the main-hand stack and, when
 * world.field_9236 is false, costs it one point through method_7970. It then places a frozen
 * KnifeEntity 1.5 units ahead of the eye, with zero velocity and rotation set to face the look
 * direction, and adds particles and a sound.
 */
package DANN.untitled.items;

import DANN.untitled.entitys.KnifeEntity;
import DANN.untitled.entitys.ModEntitys;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class KnifeItem extends class_1829 {
    public KnifeItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // For 20 remaining ticks the text reads "USING20OFF" followed by the stack's toString.
        user.method_43496(class_2561.method_43470("USING" + remainingUseTicks + "OFF" + stack));

        super.method_7852(world, user, stack, remainingUseTicks);
    }

    /**
     * Static, so every KnifeItem instance and every world share one map. Shown code never removes
     * an entry.
     */
    private static final Map<UUID, Integer> Cooldown = new HashMap<>();
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // On the 61st call for one UUID the counter goes back to 0 and the stack's method_7974
        // value drops by one. Two knives on the same entity advance the same counter. Only the
        // server counts, and its repair reaches the client.
        if (!world.field_9236) {
            Cooldown.put(entity.method_5667(), Cooldown.getOrDefault(entity.method_5667(), 0)+1);
            if (Cooldown.getOrDefault(entity.method_5667(), 0) > 60) {
                Cooldown.put(entity.method_5667(), 0);
                // method_7919 minus one is written back through method_7974, for example 5 becomes
                // 4.
                stack.method_7974(stack.method_7919()-1);
            }
        }

        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        // Tests the main hand whatever hand was passed, so a knife held only in the off hand falls
        // through to super.
        if (!user.method_6047().method_31574(ModItems.ITEM_KNIFE))
        {
            return super.method_7836(world, user, hand);
        }

        // The budget is method_7936 minus method_7919. With the 20 set in ModItems and 19 used, 1
        // remains and the throw is refused. With 18 used, 2 remain, and the throw leaves 19 used.
        if ((user.method_6047().method_7936() - user.method_6047().method_7919()) <= 1)
        {
            return super.method_7836(world, user, hand);
        }

        // Both checks above run with either value of field_9236, before this return.
        if (world.field_9236) {
            return super.method_7836(world, user, hand);
        }

        class_3218 Sworld = (class_3218) world;

        user.method_6047().method_7970(1, user, class_1304.field_6173);
        // Swings the hand from method_6058, not necessarily the hand argument.
        user.method_6104(user.method_6058());


        class_243 dir = user.method_5828(1.0f).method_1029();
        class_243 pos = user.method_33571().method_1019(dir.method_1021(1.5));
        // Scaling by 0 yields the zero vector, so the spawned knife has no velocity.
        class_243 velocity = dir.method_1021(0);


        // Yaw is degrees of atan2(-x, z): direction (0, 0, 1) gives 0 and (-1, 0, 0) gives 90.
        // Pitch is degrees of asin(-y), so y = 1 gives -90.
        float yaw = (float) Math.toDegrees(Math.atan2(-dir.field_1352, dir.field_1350));
        float pitch = (float) Math.toDegrees(Math.asin(-dir.field_1351));

        KnifeEntity knife = new KnifeEntity(ModEntitys.KNIFE, Sworld);
        // Frozen is set before spawning, so the entity is already frozen when it enters the world.
        knife.setFrozen(true);
        knife.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
        knife.method_18799(velocity);
        knife.method_7432(user);
        Sworld.method_8649(knife);

        // Spawns 15 particles spread by 0.5 on each axis at speed 0.2.
        Sworld.method_14199(class_2398.field_23190, pos.field_1352, pos.field_1351, pos.field_1350,
                15, 0.5, 0.5, 0.5, 0.2F);

        Sworld.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350,
                class_3417.field_15210, class_3419.field_15248,
                0.8F, 0.8F + Sworld.field_9229.method_43057() * 0.5F);

        return super.method_7836(world, user, hand);
    }

}
