// Stand-in for the host: Minecraft 1.20.6's PlayerInventory, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** 36 main slots, the selected one being the main hand, and the off hand. */
public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;

    public class_1661() {
        java.util.Arrays.fill(main, class_1799.field_8037);
    }

    public class_1799 method_7391() {
        return main[selectedSlot];
    }

    /** Slots 0 to 35 are the main ones, 40 the off hand. */
    public class_1799 method_5438(int slot) {
        return slot == 40 ? offHand : slot >= 0 && slot < main.length ? main[slot] : class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot == 40) {
            offHand = stack;
        } else if (slot < main.length) {
            // As in the game, a negative slot throws.
            main[slot] = stack;
        }
    }

    public int method_7376() {
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                return i;
            }
        }
        return -1;
    }

    public boolean method_7379(class_1799 stack) {
        for (class_1799 held : main) {
            if (!held.method_7960() && held.method_7909() == stack.method_7909()) {
                return true;
            }
        }
        return !offHand.method_7960() && offHand.method_7909() == stack.method_7909();
    }

    /** Moves the stack into the first empty main slot; false when there is none. */
    public boolean method_7394(class_1799 stack) {
        // This never fills a matching stack first, as the game does.
        int slot = method_7376();
        if (slot < 0 || stack.method_7960()) {
            return false;
        }
        main[slot] = stack.copy();
        stack.method_7939(0);
        return true;
    }
}
