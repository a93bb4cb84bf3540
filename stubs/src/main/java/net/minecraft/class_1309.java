// Stand-in for the host: Minecraft 1.20.6's LivingEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Out;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health = 20.0f;
    private boolean blocking;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.computeIfAbsent(attribute, key -> new class_1324(key.value));
    }

    public boolean method_6092(class_1293 effect) {
        // This replaces any existing instance outright and always reports success, while Minecraft
        // first checks that the entity can have the effect and then merges it with one already
        // running.
        effects.put(effect.effect, effect);
        return true;
    }

    public void method_26082(class_1293 effect, class_1297 source) {
        effects.put(effect.effect, effect);
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    /** Counts every status effect down by one tick; one that runs out ends. */
    public void tickStatusEffects() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean isHittable() {
        return method_5805();
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        // This takes the full amount off health, without the armour, shield or hurt-cooldown
        // checks that Minecraft's damage applies.
        health = Math.max(0, health - amount);
        Out.line("[damage] " + getNameString() + " took " + amount + " (" + source + "), health " + health);
        return true;
    }

    public boolean method_6039() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 getStackInHand(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public void method_6104(class_1268 hand) {
    }

    public boolean isUsingItem() {
        return itemUseTimeLeft > 0;
    }

    public void setCurrentHand(class_1268 hand) {
        class_1799 stack = getStackInHand(hand);
        activeHand = hand;
        itemUseTimeLeft = stack.method_7909().method_7881(stack);
    }

    /** One tick of the item in use. */
    public void tickActiveItem() {
        if (isUsingItem()) {
            class_1799 stack = getStackInHand(activeHand);
            stack.method_7909().method_7852(method_37908(), this, stack, --itemUseTimeLeft);
        }
    }

    /** Letting go of the item in use. */
    public void stopUsingItem() {
        if (isUsingItem()) {
            class_1799 stack = getStackInHand(activeHand);
            int left = itemUseTimeLeft;
            itemUseTimeLeft = 0;
            stack.method_7909().method_7840(stack, method_37908(), this, left);
        }
    }
}
