// Stand-in for the Fabric loader and Fabric API (Minecraft 1.16), written for the stand-in game: only what realsurvivor calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
