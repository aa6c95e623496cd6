// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.minecraft.class_3218;

/**
 * Holds one world and runs no loop.
 */
public class MinecraftServer {
    private class_3218 world;

    public void method_3735() { world = new class_3218(); }

    public class_3218 getOverworld() { return world; }
}
