/*
 * Registers four items in the class_7923.field_41178 registry under the "untitled" namespace. Each
 * registration runs from a static field initializer, in declaration order, when the class is
 * initialized. registerItem only prints a line, and calling it forces that initialization.
 */
package DANN.untitled.items;

import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_1835;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ModItems {
    public static final class_1792 ITEM_KNIFE = class_2378.method_10230(class_7923.field_41178,
            new class_2960("untitled", "item_knife"), new KnifeItem(class_1834.field_8923 ,new class_1792.class_1793().method_7895(20)));

    public static final class_1792 ITEM_TRIDENTTP = class_2378.method_10230(class_7923.field_41178,
            new class_2960("untitled", "item_trident_tp"), new TridentTPitem(new class_1792.class_1793().method_7895(250).method_57348(class_1835.method_57395()).method_57349(class_9334.field_50077, TridentTPitem.method_58420())));

    public static final class_1792 ITEM_FIREBALL = class_2378.method_10230(class_7923.field_41178,
            new class_2960("untitled", "item_fireball"), new FireballItem(new class_1792.class_1793()));

    /**
     * Built as a TridentTPitem with the same settings as ITEM_TRIDENTTP, so only the registry id
     * differs.
     */
    public static final class_1792 ITEM_TRIDENTPULL = class_2378.method_10230(class_7923.field_41178,
            new class_2960("untitled", "item_trident_pull"), new TridentTPitem(new class_1792.class_1793().method_7895(250).method_57348(class_1835.method_57395()).method_57349(class_9334.field_50077, TridentTPitem.method_58420())));

    /**
     * Calling this static method initializes the class, which runs the four registrations above
     * before the print.
     */
    public static void registerItem(){
        System.out.println("REGISTERED ITEMS");
    }
}
