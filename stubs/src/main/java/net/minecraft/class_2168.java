// Stand-in for the host: Minecraft 1.20.6's ServerCommandSource, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import standin.Out;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final class_1297 entity;

    public class_2168(MinecraftServer server, class_3218 world, class_1297 entity) {
        this.server = server;
        this.world = world;
        this.entity = entity;
    }

    public String name() {
        return entity == null ? "Server" : entity.getNameString();
    }

    /** The server console may do anything; an entity has its own level (a player's from the op list). */
    public boolean method_9259(int level) {
        return (entity == null ? 4 : entity.permissionLevel()) >= level;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

    public class_3218 method_9225() {
        return world;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // broadcastToOps is ignored here; the game also tells other operators.
        Out.line("[feedback " + name() + "] " + feedback.get().getString());
    }
}
