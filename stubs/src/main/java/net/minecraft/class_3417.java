// Stand-in for the host: Minecraft 1.20.6's SoundEvents, which no registry here serves. Only what the mod calls.
package net.minecraft;

/** Ids the mappings leave unknown are the stand-in's own picks (see README). */
public final class class_3417 {
    /**
     * Unlike Minecraft's SoundEvents, which registers each event in the sound event registry,
     * these events are only built here and never registered anywhere.
     */
    public static final class_3414 field_14627 = new class_3414("minecraft:block.chain.place");
    public static final class_3414 field_14692 = new class_3414("minecraft:entity.evoker_fangs.attack");
    public static final class_3414 field_14698 = new class_3414("minecraft:item.trident.return");
    public static final class_3414 field_14702 = new class_3414("minecraft:item.firecharge.use");
    public static final class_3414 field_14733 = new class_3414("minecraft:entity.wither.shoot");
    public static final class_3414 field_14792 = new class_3414("minecraft:entity.player.levelup");
    public static final class_3414 field_14833 = new class_3414("minecraft:block.anvil.land");
    public static final class_3414 field_14882 = new class_3414("minecraft:block.fire.extinguish");
    public static final class_3414 field_14917 = new class_3414("minecraft:entity.blaze.shoot");
    public static final class_3414 field_14929 = new class_3414("minecraft:entity.generic.explode");
    public static final class_3414 field_14934 = new class_3414("minecraft:entity.ghast.shoot");
    public static final class_3414 field_15075 = new class_3414("minecraft:entity.item.break");
    public static final class_3414 field_15081 = new class_3414("minecraft:block.glass.break");
    public static final class_3414 field_15188 = new class_3414("minecraft:block.fire.ambient");
    public static final class_3414 field_15210 = new class_3414("minecraft:entity.arrow.shoot");
    public static final class_3414 field_19344 = new class_3414("minecraft:block.beacon.activate");
    public static final class_3414 field_20680 = new class_3414("minecraft:block.chain.break");
    public static final class_3414 field_23116 = new class_3414("minecraft:block.respawn_anchor.charge");
    public static final class_3414 field_23118 = new class_3414("minecraft:block.respawn_anchor.deplete");
    public static final class_3414 field_26944 = new class_3414("minecraft:block.amethyst_block.chime");
    public static final class_3414 field_26979 = new class_3414("minecraft:block.amethyst_block.hit");
    public static final class_3414 field_27853 = new class_3414("minecraft:block.powder_snow.place");
    public static final class_3414 field_38075 = new class_3414("minecraft:entity.warden.heartbeat");
    public static final class_3414 field_38367 = new class_3414("minecraft:block.sculk_shrieker.shriek");
    public static final class_3414 field_38371 = new class_3414("minecraft:block.sculk_catalyst.bloom");
    public static final class_3414 field_43154 = new class_3414("minecraft:block.snow.step");
    public static final class_3414 field_47718 = new class_3414("minecraft:entity.breeze.wind_burst");
}
