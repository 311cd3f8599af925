// Stand-in for Minecraft 1.12.2's WorldServer: runs the tasks scheduled on its thread at the start of a tick.
package net.minecraft.world;

import java.util.ArrayDeque;
import java.util.Queue;

public class WorldServer extends World {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public WorldServer() { super(false); }

    public void func_152344_a(Runnable task) { tasks.add(task); }

    @Override
    public void func_72835_b() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
        super.func_72835_b();
    }
}
