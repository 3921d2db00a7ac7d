// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    private final NetworkManager networkManager;

    public ServerPlayNetHandler(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public NetworkManager func_147298_b() {
        return networkManager;
    }
}
