// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    private final ServerWorld world;
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(new NetworkManager(this));

    public ServerPlayerEntity(ServerWorld world) {
        this.world = world;
    }

    public ServerWorld func_71121_q() {
        return world;
    }
}
