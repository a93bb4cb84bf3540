// Stand-in for the host: Minecraft 1.20.6's ScoreAccess, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_9014 {
    int method_55409();

    void setScore(int score);
}
