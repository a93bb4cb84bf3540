// Stand-in for the host: Minecraft 1.20.6's Explosion, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1927 {
    public final class_1297 entity;
    public final double x;
    public final double y;
    public final double z;
    public final float power;

    public class_1927(class_1297 entity, double x, double y, double z, float power) {
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
    }
}
