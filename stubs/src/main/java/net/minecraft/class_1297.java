// Stand-in for the host: Minecraft 1.20.6's Entity, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 implements class_9015 {
    public class_2945 field_6011;
    public int field_6012;
    public int field_6008;
    public float field_6017;
    public boolean field_6037;
    public double field_5971;
    public float field_5982;
    public float field_6004;
    public final class_5819 field_5974 = class_5819.create();
    private final class_1299<?> type;
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> commandTags = new HashSet<>();
    private boolean removed;
    private boolean sneaking;
    private boolean sprinting;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Minecraft's tick also runs the base tick for fire, water, portals and age, while this one
     * only copies yaw and pitch into their previous-tick fields.
     */
    public void method_5773() {
        field_5982 = yaw;
        field_6004 = pitch;
    }

    /** An entity other than a player may run no command that needs rights. */
    public int permissionLevel() {
        return 0;
    }

    /** What the client does with a status byte sent for this entity; the stand-in has no client copies. */
    public void method_5711(byte status) {
    }

    public class_1299<?> getType() {
        return type;
    }

    public String getNameString() {
        return method_5477().getString();
    }

    public class_2561 method_5477() {
        return class_2561.method_30163(type.toString());
    }

    @Override
    public String method_5820() {
        return uuid.toString();
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.getServer();
    }

    public class_2168 method_5671() {
        return new class_2168(method_5682(), (class_3218) world, this);
    }

    /** Entities say nothing back to commands; players override this. */
    public void method_43496(class_2561 message) {
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_30634(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        method_5710(yaw, pitch);
        field_5982 = yaw;
        field_6004 = pitch;
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch) {
        // Here a change of world only swaps this field, and the flags for relative yaw and pitch
        // are ignored, whereas Minecraft honours those flags and handles the move to another world
        // itself.
        this.world = world;
        // The first three flags make x, y and z relative to where the entity is.
        method_23327(flags.contains(class_2709.field_12400) ? method_23317() + x : x,
                flags.contains(class_2709.field_12398) ? method_23318() + y : y,
                flags.contains(class_2709.field_12403) ? method_23321() + z : z);
        method_5710(yaw, pitch);
        return true;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public float method_5705(float tickDelta) {
        return class_3532.method_16439(tickDelta, field_5982, yaw);
    }

    public float method_5695(float tickDelta) {
        return class_3532.method_16439(tickDelta, field_6004, pitch);
    }

    public void method_5710(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** The look vector: yaw 0 looks along +z, yaw 90 along -x, pitch 90 straight down. */
    public class_243 method_5828(float tickDelta) {
        // This ignores tickDelta and uses the current angles, unlike Minecraft, which interpolates
        // between the previous and current yaw and pitch.
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public float getEyeHeight() {
        return type.height * 0.85f;
    }

    public class_243 method_33571() {
        return new class_243(x, y + getEyeHeight(), z);
    }

    public class_243 method_5836(float tickDelta) {
        // This returns the eye position at once and ignores tickDelta, where Minecraft
        // interpolates from the previous tick's position.
        return method_33571();
    }

    public class_243 method_31166(float tickDelta) {
        return method_33571();
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 start = method_33571();
        class_243 end = start.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        // includeFluids is ignored, while Minecraft uses it to choose the fluid handling.
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, this));
    }

    public float method_17681() {
        return type.width;
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public double method_5858(class_1297 entity) {
        double dx = x - entity.x;
        double dy = y - entity.y;
        double dz = z - entity.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** On the ground when the block just below the feet is solid. */
    public boolean method_24828() {
        return world.isSolid(class_2338.ofFloored(x, y - 1.0E-3, z));
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_32314() {
        return false;
    }

    public boolean method_5701() {
        return false;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public Set<String> method_5752() {
        return commandTags;
    }

    public boolean method_5780(String tag) {
        // Minecraft refuses a new tag once an entity already has 1024, but this stub has no cap.
        return commandTags.add(tag);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    /** Only living entities can be hit by a projectile, unless the projectile says otherwise. */
    public boolean isHittable() {
        return false;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    public class_8109 method_48923() {
        return world.damageSources;
    }

    public class_1542 method_5699(class_1799 stack, float yOffset) {
        // Minecraft returns null without spawning anything for an empty stack, but this stub
        // spawns it anyway.
        class_1542 item = new class_1542(world, x, y + yOffset, z, stack);
        world.method_8649(item);
        return item;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_5650(class_1297.class_5529 reason) {
        removed = true;
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    protected void method_56990() {
        double gravity = getGravity();
        if (gravity != 0.0) {
            method_18799(velocity.method_1031(0, -gravity, 0));
        }
    }

    protected double getGravity() {
        return 0.0;
    }

    @Override
    public String toString() {
        return getNameString() + " at " + method_19538() + (velocity.equals(class_243.field_1353) ? "" : " moving " + velocity)
                + (commandTags.isEmpty() ? "" : " tags " + new java.util.TreeSet<>(commandTags));
    }

    public enum class_5529 {
        field_26998,
        field_26999
    }
}
