// Stand-in for the host: Minecraft 1.20.6's DamageSources, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48803(class_1665 source, class_1297 attacker) {
        return new class_1282("arrow", attacker);
    }

    public class_1282 method_48804(class_3855 source, class_1297 attacker) {
        return new class_1282("fireball", attacker);
    }

    public class_1282 playerAttack(class_1657 attacker) {
        return new class_1282("player", attacker);
    }
}
