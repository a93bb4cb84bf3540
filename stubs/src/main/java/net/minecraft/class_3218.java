// Stand-in for the host: Minecraft 1.20.6's ServerWorld, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import standin.Out;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(server, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<class_3222> method_18456() {
        return (List<class_3222>) super.method_18456();
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity.method_5667().equals(uuid) && !entity.method_31481()) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Returns count, where the game returns the number of players it reached.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        Out.line("[particle] " + particle.particleId() + " " + count + " at " + new class_243(x, y, z));
        return count;
    }

    /** Removes what was removed, then lets every entity left take its tick. */
    public void tickEntities() {
        time++;
        for (class_1297 entity : getEntities()) {
            if (!entity.method_31481()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
