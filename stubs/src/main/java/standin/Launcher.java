// Stand-in for the host: does what Fabric Loader and the game do for the mod here. Not part of the mod.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1536;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.server.MinecraftServer;

/**
 * Loads the entry points that fabric.mod.json names (main, then client), builds the server, its world and
 * dispatcher and the client, then runs the lines it is given (see STANDIN.md for the list).
 */
public class Launcher {
    private static Map<String, List<String>> entrypoints;
    public final MinecraftServer server;
    public final class_3218 world;
    public final class_310 client = new class_310();
    private final Map<String, class_3222> players = new LinkedHashMap<>();
    private final Map<class_1299<?>, class_897<class_1297>> renderers = new HashMap<>();
    private class_3222 player;

    public Launcher() {
        bootstrap();
        server = new MinecraftServer();
        world = server.world;
    }

    /** The game's registries, then the mod's entry points, once per run of the program. */
    private static synchronized void bootstrap() {
        if (entrypoints != null) {
            return;
        }
        class_1802.field_8162.getClass();
        class_1299.PLAYER.getClass();
        entrypoints = readEntrypoints();
        for (String name : entrypoints.getOrDefault("main", List.of())) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (String name : entrypoints.getOrDefault("client", List.of())) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Map<String, List<String>> readEntrypoints() {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("No fabric.mod.json on the classpath");
            }
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, List<String>> found = new HashMap<>();
            // Collects every array of quoted strings anywhere in the file under the key before it,
            // where Fabric Loader reads only the entrypoints object; an entry written as an object
            // with adapter and value is split here into its separate quoted strings.
            Matcher list = Pattern.compile("\"([\\w-]+)\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
            while (list.find()) {
                List<String> names = new ArrayList<>();
                Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(2));
                while (name.find()) {
                    names.add(name.group(1));
                }
                found.put(list.group(1), names);
            }
            return found;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object create(String className) {
        try {
            // Only a no-argument constructor of a named class is used; Fabric Loader also accepts
            // Class::member references, which Class.forName cannot load here.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entry point " + className, e);
        }
    }

    public class_3222 player(String name) {
        return players.get(name);
    }

    /** Runs one line; what it prints goes through Out. */
    public void run(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            if (line.isBlank() || w[0].startsWith("#")) {
                return;
            }
            if (w[0].startsWith("/")) {
                server.method_3734().method_44252(player == null ? new net.minecraft.class_2168(server, world, null) : player.method_5671(), line.trim());
                return;
            }
            if (!w[0].equals("player") && player == null && !List.of("tick", "hud", "render", "datagen", "state", "setblock").contains(w[0])) {
                throw new IllegalArgumentException("no player yet");
            }
            switch (w[0]) {
                case "player" -> join(w);
                case "as" -> player = require(players.get(w[1]), "no player " + w[1]);
                case "tag" -> player.method_5780(w[1]);
                case "hold" -> hold(w);
                case "sneak" -> player.setSneaking(on(w[1]));
                case "sprint" -> player.method_5728(on(w[1]));
                case "block" -> player.setBlocking(on(w[1]));
                case "look" -> player.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                case "pos" -> player.method_23327(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
                case "setblock" -> world.setBlockState(new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), class_2246.byId(w[4]).method_9564());
                case "bobber" -> bobber(w);
                case "use" -> player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
                case "release" -> player.stopUsingItem();
                case "attack" -> attack(require(players.get(w[1]), "no player " + w[1]));
                case "key" -> key(w[1]);
                case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
                case "hud" -> HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), 0.0f);
                case "render" -> render();
                case "datagen" -> datagen();
                case "state" -> state();
                default -> throw new IllegalArgumentException("unknown line");
            }
        } catch (RuntimeException e) {
            Out.line("[error] " + line.trim() + ": " + e.getMessage());
        } finally {
            Out.flush();
        }
    }

    private static <T> T require(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    private static boolean on(String word) {
        return switch (word) {
            case "on" -> true;
            case "off" -> false;
            default -> throw new IllegalArgumentException("on or off, not " + word);
        };
    }

    private void join(String[] w) {
        class_3222 joined = new class_3222(world, w[1]);
        joined.method_23327(w.length > 4 ? Double.parseDouble(w[2]) : 0, w.length > 4 ? Double.parseDouble(w[3]) : 64, w.length > 4 ? Double.parseDouble(w[4]) : 0);
        if (client.serverPlayer == null) {
            joined.opLevel = 4;
            client.serverPlayer = joined;
            client.field_1687 = new class_638(server);
            client.field_1724 = new class_746(client.field_1687, w[1]);
        }
        players.put(w[1], joined);
        player = joined;
        world.method_8649(joined);
    }

    private void hold(String[] w) {
        class_1792 item = require(class_7923.field_41178.get(new class_2960(w[2])), "unknown item " + w[2]);
        class_1799 stack = new class_1799(item, w.length > 3 ? Integer.parseInt(w[3]) : 1);
        if (w.length > 4) {
            stack.method_7974(Integer.parseInt(w[4]));
        }
        player.method_6122(w[1].equals("off") ? class_1268.field_5810 : class_1268.field_5808, stack);
    }

    private void bobber(String[] w) {
        class_1536 bobber = new class_1536(player, world);
        bobber.method_23327(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
        world.method_8649(bobber);
    }

    /** AttackEntityCallback first; unless a listener answers other than PASS, the hit lands. */
    private void attack(class_3222 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, new class_3966(target));
        if (result == class_1269.field_5811) {
            // Damage is only that attribute's value; the game's player attack also weighs the
            // attack cooldown, critical hits, enchantments and knockback, none of which happens
            // here.
            target.method_5643(player.method_48923().playerAttack(player), (float) player.method_5996(class_5134.field_23721).method_6201());
        }
    }

    private void key(String name) {
        int code = name.length() == 1 ? name.toUpperCase().charAt(0) : -1;
        for (class_304 binding : KeyBindingHelper.KEYS) {
            if (binding.code == code) {
                binding.press();
                return;
            }
        }
        throw new IllegalArgumentException("no key binding for " + name);
    }

    /** One game tick, in the order STANDIN.md gives. */
    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            server.runTasks();
            world.tickEntities();
            for (class_3222 p : players.values()) {
                var inventory = p.method_31548();
                for (int slot = 0; slot < inventory.main.length; slot++) {
                    class_1799 stack = inventory.main[slot];
                    if (!stack.method_7960()) {
                        stack.method_7909().method_7888(stack, world, p, slot, slot == inventory.selectedSlot);
                    }
                }
                // The game ticks armor as well and gives the off-hand stack its index in its own
                // one-slot list, 0; here armor is not ticked and the off hand gets 40 and false.
                if (!inventory.offHand.method_7960()) {
                    inventory.offHand.method_7909().method_7888(inventory.offHand, world, p, 40, false);
                }
                p.tickActiveItem();
                p.tickStatusEffects();
                move(p);
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }

    /** Moves a player by its velocity, axis by axis, stopped by solid blocks; on the ground it stops. */
    private void move(class_1309 p) {
        class_243 v = p.method_18798();
        double x = p.method_23317();
        double y = p.method_23318();
        double z = p.method_23321();
        if (free(x + v.field_1352, y, z)) {
            x += v.field_1352;
        }
        if (free(x, y, z + v.field_1350)) {
            z += v.field_1350;
        }
        if (v.field_1351 < 0 && !free(x, y + v.field_1351, z)) {
            // It lands on top of the first solid block below its feet.
            double top = Math.ceil(y) - 1;
            while (!world.isSolid(class_2338.ofFloored(x, top, z))) {
                top--;
            }
            y = top + 1;
        } else if (free(x, y + v.field_1351, z)) {
            y += v.field_1351;
        }
        p.method_23327(x, y, z);
        // Vertical speed follows the game's (vy - 0.08) * 0.98, but the game damps horizontal
        // speed by 0.91 in air, not 0.98, and on the ground scales it by block slipperiness
        // instead of zeroing all velocity.
        p.method_18799(p.method_24828() ? class_243.field_1353 : new class_243(v.field_1352 * 0.98, (v.field_1351 - 0.08) * 0.98, v.field_1350 * 0.98));
    }

    private boolean free(double x, double y, double z) {
        return !world.isSolid(class_2338.ofFloored(x, y, z)) && !world.isSolid(class_2338.ofFloored(x, y + 1, z));
    }

    @SuppressWarnings("unchecked")
    private void render() {
        class_5617.class_5618 context = new class_5617.class_5618();
        for (class_1297 entity : world.getEntities()) {
            class_5617<class_1297> factory = (class_5617<class_1297>) EntityRendererRegistry.FACTORIES.get(entity.getType());
            if (factory == null) {
                continue;
            }
            Out.line("[render] " + entity.getType() + " at " + entity.method_19538());
            // Every entity gets a fresh pose, tickDelta 0 and one fixed light value, and its
            // renderer is made once per type and kept for later render lines, whereas the game
            // passes each frame's light and partial tick.
            renderers.computeIfAbsent(entity.getType(), type -> factory.create(context))
                    .method_3936(entity, entity.method_36454(), 0.0f, new class_4587(), Launcher::buffer, 15728880);
        }
    }

    private static class_4588 buffer(class_1921 layer) {
        // Every vertex call is dropped and hands back this same object, so nothing is drawn; only
        // toString tells the layer.
        return new class_4588() {
            public class_4588 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
                return this;
            }

            public class_4588 method_22915(float red, float green, float blue, float alpha) {
                return this;
            }

            public class_4588 method_23763(class_4587.class_4665 matrix, float x, float y, float z) {
                return this;
            }

            public void method_1344() {
            }

            @Override
            public String toString() {
                return layer.toString();
            }
        };
    }

    private void datagen() {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (String name : entrypoints.getOrDefault("fabric-datagen", List.of())) {
            ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
        }
        int providers = generator.packs.stream().mapToInt(pack -> pack.providers.size()).sum();
        Out.line("[datagen] " + generator.packs.size() + " pack(s), " + providers + " provider(s): no files written");
    }

    private void state() {
        for (class_1297 entity : world.getEntities()) {
            if (entity.method_31481()) {
                continue;
            }
            if (entity instanceof class_3222 p) {
                StringBuilder attributes = new StringBuilder();
                for (var attribute : List.of(class_5134.field_23719, class_5134.field_23728, class_5134.field_23721, class_5134.field_23723)) {
                    attributes.append(' ').append(attribute.id.getPath()).append('=').append(p.method_5996(attribute).method_6201());
                }
                Out.line("[state] " + p + " health " + p.getHealth() + " main " + stack(p.method_6047()) + " off " + stack(p.method_6079())
                        + (p.method_5715() ? " sneaking" : "") + (p.method_5624() ? " sprinting" : "") + (p.method_6039() ? " blocking" : "")
                        + attributes + " effects " + p.effects.values());
            } else {
                Out.line("[state] " + entity);
            }
        }
    }

    private static String stack(class_1799 stack) {
        return stack + (stack.method_7963() && !stack.method_7960() ? " (damage " + stack.method_7919() + "/" + stack.method_7936() + ")" : "");
    }

    /** Reads lines from standard input until it ends; the mod's own printing goes through Out too. */
    public static void main(String[] args) throws IOException {
        PrintStream console = System.out;
        Out.setSink(console::println);
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder pending = new StringBuilder();

            @Override
            public void write(int b) {
                if (b == '\n') {
                    Out.line(pending.toString());
                    pending.setLength(0);
                } else {
                    pending.append((char) b);
                }
            }
        }, true, StandardCharsets.UTF_8));
        Launcher launcher = new Launcher();
        Out.flush();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            launcher.run(line);
        }
        Out.flush();
    }
}
