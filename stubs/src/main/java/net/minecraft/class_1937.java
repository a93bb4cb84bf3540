// Stand-in for the host: Minecraft 1.20.6's World, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;
import standin.Out;

/** Flat ground: every block below y = 64 is stone and the rest air, unless a block was set. */
public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.create();
    final class_8109 damageSources = new class_8109();
    private final MinecraftServer server;
    private final class_1928 gameRules = new class_1928();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    /** Game ticks this world has run. */
    protected long time;

    protected class_1937(MinecraftServer server, boolean isClient) {
        this.server = server;
        this.field_9236 = isClient;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public long method_8510() {
        return time;
    }

    public List<class_1297> getEntities() {
        return List.copyOf(entities);
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.y < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean isSolid(class_2338 pos) {
        return method_8320(pos).solid;
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    /** Walks the blocks the segment crosses, in order, and stops at the first solid one. */
    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.start;
        class_243 delta = context.end.method_1020(start);
        double[] from = {start.field_1352, start.field_1351, start.field_1350};
        double[] d = {delta.field_1352, delta.field_1351, delta.field_1350};
        int[] cell = {(int) Math.floor(from[0]), (int) Math.floor(from[1]), (int) Math.floor(from[2])};
        int[] step = new int[3];
        double[] next = new double[3];
        double[] each = new double[3];
        for (int i = 0; i < 3; i++) {
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            each[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / d[i]);
            double edge = step[i] > 0 ? cell[i] + 1 - from[i] : from[i] - cell[i];
            next[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : edge * each[i];
        }
        class_2350[][] faces = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033}, {class_2350.field_11035, class_2350.field_11043}};
        double t = 0;
        class_2350 side = class_2350.field_11036;
        while (true) {
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            // Any solid block stops the ray as a full cube, where the game tests the shape the
            // context names and may stop at fluids.
            if (isSolid(pos)) {
                return new class_3965(start.method_1019(delta.method_1021(t)), side, pos, false);
            }
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[axis];
            if (t > 1.0) {
                // A miss keeps the last face crossed, or up if none was crossed; the game's miss
                // faces from the end back toward the start.
                return new class_3965(context.end, side, class_2338.ofFloored(context.end.field_1352, context.end.field_1351, context.end.field_1350), true);
            }
            cell[axis] += step[axis];
            next[axis] += each[axis];
            side = faces[axis][step[axis] > 0 ? 1 : 0];
        }
    }

    public boolean method_8649(class_1297 entity) {
        // Always accepted here, where the game's server world refuses an entity whose UUID is
        // already present.
        entities.add(entity);
        Out.line("[spawn] " + entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            T typed = filter.downcast(entity);
            if (typed != null && !entity.method_31481() && entity.method_5829().intersects(box) && predicate.test(typed)) {
                found.add(typed);
            }
        }
        return found;
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657 && !e.method_31481()).map(e -> (class_1657) e).toList();
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5, sound, category, volume, pitch);
    }

    public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) {
        method_8396(except, pos, sound, category, 1.0f, 1.0f);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        Out.line("[sound] " + sound.id + " at " + new class_243(x, y, z) + " volume " + Out.num(volume) + " pitch " + Out.num(pitch));
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        // Prints in any world here; in the game this overload plays only on a client and does
        // nothing on a server world.
        method_43128(null, x, y, z, sound, category, volume, pitch);
    }

    /** Only a client world shows a particle added this way. */
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void method_8421(class_1297 entity, byte status) {
        Out.line("[status] " + entity.getNameString() + " " + status);
    }

    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        // Only printed: the game's explosion also damages entities and can break blocks and set
        // fires.
        Out.line("[explosion] at " + new class_243(x, y, z) + " power " + power + " fire " + createFire);
        return new class_1927(entity, x, y, z, power);
    }

    public enum class_7867 {
        field_40888,
        field_40890
    }
}
