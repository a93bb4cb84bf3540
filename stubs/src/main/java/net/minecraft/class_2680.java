// Stand-in for the host: Minecraft 1.20.6's BlockState, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2680 {
    public final class_2248 block;
    public final class_2960 id;
    public final boolean solid;

    class_2680(class_2248 block, class_2960 id, boolean solid) {
        this.block = block;
        this.id = id;
        this.solid = solid;
    }

    @Override
    public String toString() {
        return "Block{" + id + "}";
    }
}
