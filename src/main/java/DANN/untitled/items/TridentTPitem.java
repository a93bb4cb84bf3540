package DANN.untitled.items;

import DANN.untitled.Tags.ModTags;
import DANN.untitled.entitys.TridentTPentity;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1937;

/**
 * Thrown like the vanilla trident: use starts charging, and letting go after at least 10 ticks
 * throws a TridentTPentity. Items in ModTags.PULL throw one that pulls, the others one that
 * teleports.
 */
public class TridentTPitem extends class_1835 {
    public TridentTPitem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Runs when use is let go. The charge is the maximum use time minus the ticks left: a maximum
     * of 109 with 100 left is 9, under 10, so nothing is thrown and the item stays in hand.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Charge is the number of ticks held, counted down from the maximum use time.
        if (!(user instanceof class_1657 player) || this.method_7881(stack) - remainingUseTicks < 10) {
            return;
        }
        if (world.field_9236) {
            return;
        }

        // Read while the stack still holds the thrown item, before it is damaged and shrunk.
        boolean Pull = stack.method_31573(ModTags.PULL);
        // Damaged before the throw, so the entity keeps the worn copy the owner gets back.
        stack.method_7970(1, player, player.method_6058() == class_1268.field_5810 ? class_1304.field_6171 : class_1304.field_6173);

        // The entity starts at the thrower's eyes; it leaves along the look direction at 2.5.
        TridentTPentity trident = new TridentTPentity(world, player, stack, Pull);
        // Speed 2.5 per tick along the look; looking along z the spawn line shows moving (0, 0,
        // 2.50).
        trident.method_18799(player.method_5828(1.0F).method_1021(2.5));
        world.method_8649(trident);

        // The entity holds its own copy, so the thrown stack leaves the hand.
        stack.method_7934(1);
    }
}
