package forge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import forge.event.Player;
import net.minecraft.nbt.INBT;
import org.junit.jupiter.api.Test;

class StorageTest {
    @Test
    void playerValuesWrittenByStorageAreReadBackIntoAFreshPlayer() {
        Player saved = new Player();
        saved.setEnergy(7);
        saved.setExcretion(3);
        saved.setDirty(0);
        saved.settEnergy(100);
        saved.settExcretion(5);
        saved.settDirty(9);
        INBT nbt = new Player.Storage().writeNBT(null, saved, null);

        Player loaded = new Player();
        new Player.Storage().readNBT(null, loaded, null, nbt);
        assertEquals("7 3 0 100 5 9", loaded.getEnergy() + " " + loaded.getExcretion() + " " + loaded.getDirty() + " "
                + loaded.gettEnergy() + " " + loaded.gettExcretion() + " " + loaded.gettDirty());
    }
}
