// Stand-in for the host: Minecraft 1.20.6's MatrixStack, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        stack.push(new class_4665(new Matrix4f(stack.peek().position)));
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        stack.peek().position.translate((float) x, (float) y, (float) z);
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().position.scale(x, y, z);
    }

    public void method_22907(Quaternionf quaternion) {
        stack.peek().position.rotate(quaternion);
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    /** The top pose as its translation and its rotation, a unit quaternion (x, y, z, w). */
    public String describe() {
        Matrix4f m = stack.peek().position;
        Vector3f t = m.getTranslation(new Vector3f());
        Quaternionf r = m.getUnnormalizedRotation(new Quaternionf());
        return String.format(Locale.ROOT, "translate (%.2f, %.2f, %.2f) rotation (%.2f, %.2f, %.2f, %.2f)", t.x, t.y, t.z, r.x, r.y, r.z, r.w);
    }

    /**
     * Only the position matrix is kept; the game's entries also carry a normal matrix.
     */
    public static class class_4665 {
        final Matrix4f position;

        class_4665(Matrix4f position) {
            this.position = position;
        }

        public Matrix4f method_23761() {
            return position;
        }
    }
}
