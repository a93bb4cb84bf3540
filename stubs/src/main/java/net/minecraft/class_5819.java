// Stand-in for the host: Minecraft 1.20.6's Random, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_5819 {
    float method_43057();

    double method_43058();

    /** A fixed seed, so a run of the stand-in can be repeated. */
    static class_5819 create() {
        java.util.Random random = new java.util.Random(0);
        return new class_5819() {
            public float method_43057() {
                return random.nextFloat();
            }

            public double method_43058() {
                return random.nextDouble();
            }
        };
    }
}
