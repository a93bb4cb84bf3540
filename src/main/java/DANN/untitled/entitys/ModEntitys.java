/*
 * Registers three entity types in class_7923.field_41177 under the "untitled" namespace as knife,
 * fireball and trident_tp, all with class_1311.field_17715. The public static fields stay null
 * until registerEntities runs, so it must be called before any of them is used.
 */
package DANN.untitled.entitys;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntitys {

    public static class_1299<KnifeEntity> KNIFE;
    public static class_1299<TridentTPentity> TRIDENT_TP;
    public static class_1299<FireBall> FIREBALL;

    public static void registerEntities() {
        // Only the knife sets a 0.5 by 0.5 size; the other two keep the builder's default.
        KNIFE = class_2378.method_10230(class_7923.field_41177,
                new class_2960("untitled", "knife"),
                class_1299.class_1300.method_5903(KnifeEntity::new, class_1311.field_17715)
                        .method_17687(0.5f, 0.5f)
                        .build());

        FIREBALL = class_2378.method_10230(class_7923.field_41177,
                new class_2960("untitled", "fireball"),
                class_1299.class_1300.method_5903(FireBall::new, class_1311.field_17715)
                        .build());

        TRIDENT_TP = class_2378.method_10230(class_7923.field_41177,
                new class_2960("untitled", "trident_tp"),
                class_1299.class_1300.method_5903(TridentTPentity::new, class_1311.field_17715)
                        .build());
    }

}
