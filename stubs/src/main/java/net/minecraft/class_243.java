// Stand-in for the host: Minecraft 1.20.6's Vec3d, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24954(class_2382 vec) {
        return new class_243(vec.x, vec.y, vec.z);
    }

    public class_243 method_1019(class_243 vec) {
        return method_1031(vec.field_1352, vec.field_1351, vec.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1020(class_243 vec) {
        return method_1031(-vec.field_1352, -vec.field_1351, -vec.field_1350);
    }

    public class_243 method_1021(double factor) {
        return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor);
    }

    public double method_1026(class_243 vec) {
        return field_1352 * vec.field_1352 + field_1351 * vec.field_1351 + field_1350 * vec.field_1350;
    }

    public double method_1033() {
        return Math.sqrt(method_1026(this));
    }

    public double method_1022(class_243 vec) {
        return method_1020(vec).method_1033();
    }

    /** A zero vector stays zero, as in the game. */
    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-4 ? field_1353 : method_1021(1.0 / length);
    }

    public boolean method_55230(class_243 vec, double horizontalRange, double verticalRange) {
        double dx = vec.field_1352 - field_1352;
        double dz = vec.field_1350 - field_1350;
        return dx * dx + dz * dz < horizontalRange * horizontalRange && Math.abs(vec.field_1351 - field_1351) < verticalRange;
    }

    public double method_10216() {
        return field_1352;
    }

    public double method_10214() {
        return field_1351;
    }

    public double method_10215() {
        return field_1350;
    }

    @Override
    public boolean equals(Object o) {
        // Uses ==, so 0.0 equals -0.0 and NaN never matches; the game's Vec3d compares with
        // Double.compare, which does the reverse in both cases.
        return o instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351 && v.field_1350 == field_1350;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(field_1352) * 31 * 31 + Double.hashCode(field_1351) * 31 + Double.hashCode(field_1350);
    }

    @Override
    public String toString() {
        // Each component goes through Out.num here; the game's Vec3d prints the plain double
        // values.
        return "(" + standin.Out.num(field_1352) + ", " + standin.Out.num(field_1351) + ", " + standin.Out.num(field_1350) + ")";
    }
}
