// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.world.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
    private final DimensionSavedDataManager savedData;
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    /**
     * Unlike Minecraft's, built from a folder alone; saved data goes under data.
     */
    public ServerWorld(Path folder) {
        savedData = new DimensionSavedDataManager(folder.resolve("data"));
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    public List<ServerPlayerEntity> func_217369_A() {
        return players;
    }
}
