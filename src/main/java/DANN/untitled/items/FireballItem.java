/*
 * Handles use of a throwable fireball item. When world.field_9236 is false, method_7836 takes one
 * item from the hand in use, plays particles and a sound 1.5 units ahead of the user's eye along
 * the look direction, and spawns a FireBall there owned by the user and moving at twice that unit
 * direction. method_7884 returns class_1269.field_5811 without calling super. method_7888 adds one
 * to the slot's stack while TimeToReload is negative.
 */
package DANN.untitled.items;

import DANN.untitled.entitys.FireBall;
import DANN.untitled.entitys.ModEntitys;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1778;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FireballItem extends class_1778 {
    /**
     * No shown code assigns this, so it keeps the int default of 0 and the check in method_7888
     * sees 0.
     */
    int TimeToReload;
    public FireballItem(class_1792.class_1793 settings) {
        super(settings.method_7889(6));

    }
    @Override
    public class_1269 method_7884(class_1838 context){
        return class_1269.field_5811;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (world.field_9236) {
            return;
        }
        // Writes stack's count plus one into the inventory slot at index slot, for example 3
        // becomes 4.
        if ((this.TimeToReload < 0) && (entity instanceof class_1657 player)){
            player.method_31548().method_5438(slot).method_7939(stack.method_7947()+1);
        }
        super.method_7888(stack, world, entity, slot, selected);
    }


    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // While field_9236 is true, nothing is consumed or spawned here.
        if (world.field_9236) {
            return super.method_7836(world, user, hand);
        }

        // The cast depends on the early return above.
        class_3218 Sworld = (class_3218) world;
        (hand == class_1268.field_5810 ? user.method_6079() : user.method_6047()).method_7934(1);
        user.method_6104(hand);

        class_243 Dir = user.method_5828(1.0f).method_1029();
        class_243 Pos = user.method_33571().method_1019(Dir.method_1021(1.5));

        Sworld.method_14199(class_2398.field_11240, Pos.field_1352, Pos.field_1351, Pos.field_1350, 0, 0.5, 0.5, 0.5, 1.0);
        // Pitch is 0.7 plus 0.8 times method_43057, so 0.5 gives 1.1.
        world.method_43128(null, Pos.field_1352, Pos.field_1351, Pos.field_1350,
                class_3417.field_14934,
                class_3419.field_15248, 0.8f, 0.7f + Sworld.field_9229.method_43057() * 0.8f);

        FireBall fireBall = new FireBall(ModEntitys.FIREBALL, world, user, Dir.field_1352, Dir.field_1351, Dir.field_1350, 0, 25);

        // The position and velocity set here replace whatever the constructor derived from Dir and
        // the 0 and 25 arguments. For Dir (0, 0, 1) the velocity becomes (0, 0, 2).
        fireBall.method_23327(Pos.field_1352, Pos.field_1351, Pos.field_1350);
        fireBall.method_18799(Dir.method_1021(2));
        fireBall.method_7432(user);
        Sworld.method_8649(fireBall);


        return super.method_7836(world, user, hand);
    }
}
