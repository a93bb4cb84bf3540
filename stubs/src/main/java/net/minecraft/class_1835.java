// Stand-in for the host: Minecraft 1.20.6's TridentItem, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** Right-click starts using it; what happens on letting go is up to the item. */
public class class_1835 extends class_1792 {
    public class_1835(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_9285 method_57395() {
        return new class_9285();
    }

    public static class_9424 method_58420() {
        return new class_9424();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Unlike the game, this never fails for a nearly broken trident.
        user.setCurrentHand(hand);
        return new class_1271<>(class_1269.field_21466, user.getStackInHand(hand));
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }
}
