// Stand-in for the host: Minecraft 1.20.6's PlayerEntity, which no registry here serves. Only what the mod calls.
package net.minecraft;

import standin.Out;

public class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_30163(name);
    }

    @Override
    public String method_5820() {
        return name;
    }

    @Override
    public float getEyeHeight() {
        return 1.62f;
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    /** The action bar when overlay is true, else chat. */
    public void method_7353(class_2561 message, boolean overlay) {
        Out.line("[" + (overlay ? "actionbar " : "chat ") + name + "] " + message.getString());
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_7391();
    }

    @Override
    public class_1799 method_6079() {
        return inventory.offHand;
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.main[inventory.selectedSlot] = stack;
        } else {
            inventory.offHand = stack;
        }
    }

    public class_269 method_7327() {
        return method_5682().scoreboard;
    }

    public void method_7284() {
        // Minecraft also puts the shield on a 100-tick cooldown and stops its use, but this stub
        // only clears the blocking flag and logs.
        setBlocking(false);
        Out.line("[shield] " + name + "'s shield is disabled");
    }
}
