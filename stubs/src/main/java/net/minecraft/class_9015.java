// Stand-in for the host: Minecraft 1.20.6's ScoreHolder, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_9015 {
    String method_5820();

    static class_9015 method_55422(String name) {
        return () -> name;
    }
}
