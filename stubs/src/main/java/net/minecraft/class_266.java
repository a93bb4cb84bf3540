// Stand-in for the host: Minecraft 1.20.6's ScoreboardObjective, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_266 {
    public final String name;

    public class_266(String name) {
        this.name = name;
    }
}
