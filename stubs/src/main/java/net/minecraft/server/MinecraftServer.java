// Stand-in for the host: Minecraft 1.20.6's MinecraftServer, which no registry here serves. Only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2170;
import net.minecraft.class_269;
import net.minecraft.class_3218;

/** One world, the scoreboard, the commands, and the tasks queued for the next tick. */
public class MinecraftServer {
    public final class_269 scoreboard = new class_269();
    public final class_3218 world = new class_3218(this);
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25421);
    private final List<Runnable> tasks = new ArrayList<>();

    public class_2170 method_3734() {
        return commandManager;
    }

    /**
     * Always queued; the game runs on-thread calls at once.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        List<Runnable> queued = new ArrayList<>(tasks);
        tasks.clear();
        queued.forEach(Runnable::run);
    }
}
