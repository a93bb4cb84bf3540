// Stand-in for the host: Minecraft 1.20.6's DamageSource, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1282 {
    public final String type;
    public final class_1297 attacker;

    public class_1282(String type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    @Override
    public String toString() {
        return type + (attacker == null ? "" : " by " + attacker.getNameString());
    }
}
