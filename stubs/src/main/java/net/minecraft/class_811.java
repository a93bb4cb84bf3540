// Stand-in for the host: Minecraft 1.20.6's ModelTransformationMode, which no registry here serves. Only what the mod calls.
package net.minecraft;

/**
 * Two modes here; the game's enum has more.
 */
public enum class_811 {
    field_4318("ground"),
    field_4319("fixed");

    public final String label;

    class_811(String label) {
        this.label = label;
    }
}
