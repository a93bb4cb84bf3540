// Stand-in for the host: Minecraft 1.20.6's Vec3i, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2382 {
    public final int x;
    public final int y;
    public final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }
}
