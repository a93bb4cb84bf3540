// Stand-in for the host: Minecraft 1.20.6's SimpleParticleType, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(String id) {
        super(id);
    }

    @Override
    public String particleId() {
        return id.toString();
    }
}
