// Stand-in for the host: Minecraft 1.20.6's KeyBinding, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
