// Stand-in for the host: Minecraft 1.20.6's EntityAttributeInstance, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    public class_1324(class_1320 attribute) {
        this.baseValue = attribute.fallback;
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }
}
