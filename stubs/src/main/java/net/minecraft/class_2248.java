// Stand-in for the host: Minecraft 1.20.6's Block, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState;

    public class_2248(String id, boolean solid) {
        this.defaultState = new class_2680(this, new class_2960(id), solid);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
