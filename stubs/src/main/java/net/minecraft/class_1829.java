// Stand-in for the host: Minecraft 1.20.6's SwordItem, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1829 extends class_1792 {
    /**
     * Unlike the game, the tool material is dropped here.
     */
    public class_1829(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(settings);
    }
}
