// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.world.storage;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

/** Each saved data lives in data/NAME.dat under the world folder, its own compound under "data". */
public class DimensionSavedDataManager {
    private final Path folder;
    private final Map<String, WorldSavedData> loaded = new LinkedHashMap<>();

    public DimensionSavedDataManager(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null) {
            data = factory.get();
            Path file = folder.resolve(name + ".dat");
            if (file.toFile().exists()) data.func_76184_a(CompoundNBT.readFile(file).func_74775_l("data"));
            loaded.put(name, data);
        }
        return (T) data;
    }

    /** Writes the data marked dirty since the last save. */
    public void save() {
        for (Map.Entry<String, WorldSavedData> data : loaded.entrySet()) {
            if (!data.getValue().isDirty()) continue;
            CompoundNBT file = new CompoundNBT();
            file.func_218657_a("data", data.getValue().func_189551_b(new CompoundNBT()));
            file.writeFile(folder.resolve(data.getKey() + ".dat"));
            data.getValue().setDirty(false);
        }
    }
}
