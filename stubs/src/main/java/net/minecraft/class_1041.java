// Stand-in for the host: Minecraft 1.20.6's Window, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1041 {
    /**
     * Both sizes are fixed here; the game's window reports its current size.
     */
    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }
}
