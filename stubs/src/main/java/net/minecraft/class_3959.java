// Stand-in for the host: Minecraft 1.20.6's RaycastContext, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_3959 {
    public final class_243 start;
    public final class_243 end;

    /**
     * Shape, fluid and entity are ignored, unlike the game.
     */
    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    public enum class_3960 {
        field_17558,
        field_17559
    }

    public enum class_242 {
        field_1348
    }
}
