// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.network;

import net.minecraft.entity.player.ServerPlayerEntity;

/** The connection between the server and one player's client. */
public class NetworkManager {
    /** The client's connection to the server, while a player is in the world. */
    public static NetworkManager client;
    private final ServerPlayerEntity player;

    public NetworkManager(ServerPlayerEntity player) {
        this.player = player;
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }
}
