// Stand-in for the host: Minecraft 1.20.6's Text, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_30163(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }
}
