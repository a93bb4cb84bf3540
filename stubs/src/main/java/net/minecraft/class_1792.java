// Stand-in for the host: Minecraft 1.20.6's Item, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    final int maxCount;
    final int maxDamage;

    public class_1792(class_1793 settings) {
        // Components set on the settings are never read here, unlike the game.
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    /** Right-click: nothing happens unless an item says otherwise. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.getStackInHand(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** Called every tick while the item is being used. */
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    /** Called when the user lets go of the item being used. */
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.getId(this);
        return id == null ? "unregistered" : id.getPath();
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        final Map<Object, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            components.put(class_9285.class, attributeModifiers);
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
