// Stand-in for the host: Minecraft 1.20.6's ItemStackArgument, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2290 {
    private final class_1792 item;

    public class_2290(class_1792 item) {
        this.item = item;
    }

    public class_1799 method_9781(int amount, boolean checkOverstack) {
        // checkOverstack is ignored here; the game throws past the item's max stack size.
        return new class_1799(item, amount);
    }
}
