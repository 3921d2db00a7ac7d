// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A server with one world, the overworld. */
public class MinecraftServer {
    private final ServerWorld overworld;

    public MinecraftServer(Path worldFolder) {
        overworld = new ServerWorld(worldFolder);
    }

    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        return dimension == World.field_234918_g_ ? overworld : null;
    }
}
