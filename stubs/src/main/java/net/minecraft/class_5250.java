// Stand-in for the host: Minecraft 1.20.6's MutableText, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    class_5250(String string) {
        this.string = string;
    }

    /** Colour is not shown by the stand-in, so the text stays as it is. */
    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    @Override
    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }
}
