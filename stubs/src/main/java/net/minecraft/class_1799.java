// Stand-in for the host: Minecraft 1.20.6's ItemStack, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(class_7923.field_41178.getId(method_7909()));
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public boolean method_7963() {
        return item.maxDamage > 0;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** Wears the stack; at its maximum damage it breaks and one item is gone. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Entity and slot go unused here; in the game a creative-mode player's stack takes no
        // wear, Unbreaking can cancel it, and the entity is told of the break.
        if (!method_7963()) {
            return;
        }
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
