/*
 * Each test runs a script through Play.forge in its own temporary directory, then checks either
 * the printed text or the world settings that the run saved, read with Play.worldSettings. A test
 * that calls Play.forge more than once reuses the directory, so a later run starts from the world
 * and config the earlier run saved; defaults, restarts and relogs are checked that way.
 */
package forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.nbt.CompoundNBT;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test for each job of the mod, typed into the stand-in game as a player would. */
class JobsTest {
    /** Where the pause menu puts "Survivor Option". */
    static final String OPTIONS_BUTTON = "click 220 70";

    @TempDir
    Path dir;

    @Test
    void loadingRegistersItemCapabilityChannelCommandsAndClientSettings() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Saving realBackground=false before the first start checks that the client setting is
        // read at load: with the setting off, the HUD output has no "uv 0,53" draw.
        Files.write(dir.resolve("config/realsurvivor-client.properties"), "realBackground=false\n".getBytes());
        String out = Play.forge(dir, "give realsurvivor:poo_bucket", "inv", "api getEnergy", "/realsurvivor", "hud");
        assertTrue(out.contains("loaded mod realsurvivor"), out);
        assertTrue(out.contains("slot 0: 1 realsurvivor:poo_bucket"), out);
        assertTrue(out.contains("api getEnergy = 20"), out);
        assertTrue(out.contains("/realsurvivor config set dirtyTick [value]"), out);
        assertTrue(out.contains("text \"100%\""), out);
        assertFalse(out.contains("uv 0,53"), out);
        assertFalse(out.contains("(missing)"), out);
        for (String resource : new String[] { "META-INF/mods.toml", "pack.mcmeta", "assets/realsurvivor/lang/en_us.json",
                "assets/realsurvivor/textures/gui/reallift.png", "assets/realsurvivor/models/item/poo_bucket.json",
                "assets/realsurvivor/textures/item/poo_bucket.png" }) {
            assertNotNull(getClass().getResource("/" + resource), resource);
        }
    }

    @Test
    void firstStartSetsTheDefaultsAndALaterStartKeepsChanges() throws Exception {
        // A run with no script lines only starts and quits, which is enough to write the
        // first-start defaults checked below.
        Play.forge(dir);
        CompoundNBT world = Play.worldSettings(dir);
        assertEquals("true 800 500 80 true true true", world.func_74767_n("xCheck") + " " + world.func_74762_e("xEnergy") + " "
                + world.func_74762_e("xExcretion") + " " + world.func_74762_e("xDirty") + " " + world.func_74767_n("sEnergy") + " "
                + world.func_74767_n("sExcretion") + " " + world.func_74767_n("sDirty"));
        Play.forge(dir, "/realsurvivor config set energyTick 100", "/realsurvivor config disable dirty");
        // The third start must keep these changes instead of writing the first-start defaults
        // again.
        Play.forge(dir);
        assertEquals(100, Play.worldSettings(dir).func_74762_e("xEnergy"));
        assertFalse(Play.worldSettings(dir).func_74767_n("sDirty"));
    }

    @Test
    void joiningTellsTheClientTheModTheSettingsAndTheValues() throws Exception {
        // The first run only saves a value and a setting. The second run shows that both reach the
        // client on joining: energy 10 of 20 is drawn as 50%, and the options screen shows 123.
        Play.forge(dir, "/realsurvivor set energy 10", "/realsurvivor config set excretionTick 123");
        String out = Play.forge(dir, "hud", "esc", OPTIONS_BUTTON, "render");
        assertTrue(out.contains("text \"50%\""), out);
        assertTrue(out.contains("screen openGui"), out);
        assertTrue(out.contains("text \"123\""), out);
    }

    @Test
    void energyFallsEachIntervalAwakeRisesAsleepAndFillsOnWaking() throws Exception {
        // With energyTick 60, energy is still 20 after 60 ticks and drops to 19 on the next tick.
        // Asleep, it stays at 19 after 30 ticks and rises to 20 on the 31st. Waking from 3 sets it
        // straight back to 20.
        String out = Play.forge(dir, "/realsurvivor config set energyTick 60", "tick 60", "api getEnergy", "tick", "api getEnergy",
                "sleep", "tick 30", "api getEnergy", "tick", "api getEnergy", "/realsurvivor set energy 3", "wake", "api getEnergy");
        assertTrue(out.contains("api getEnergy = 20\napi getEnergy = 19\napi getEnergy = 19\napi getEnergy = 20\napi getEnergy = 20"), out);
    }

    @Test
    void excretionFallsOnlyWhileTheFoodBarIsFull() throws Exception {
        // The food bar starts full, so 61 ticks at excretionTick 60 take excretion from 20 to 19.
        // After food 19, another 61 ticks leave it at 19.
        String out = Play.forge(dir, "/realsurvivor config set excretionTick 60", "tick 61", "api getExcretion", "food 19", "tick 61",
                "api getExcretion");
        assertTrue(out.contains("api getExcretion = 19\napi getExcretion = 19"), out);
    }

    @Test
    void dirtyRisesInWaterAndFallsWithAttacksAndBrokenBlocks() throws Exception {
        // In water, 31 ticks at dirtyTick 60 raise dirty from 10 to 11. Then 30 attacks followed
        // by 31 broken blocks bring it back down to exactly 10.
        String out = Play.forge(dir, "/realsurvivor config set dirtyTick 60", "/realsurvivor set dirty 10", "water on", "tick 31",
                "api getDirty", "water off", Play.repeat(30, "attack"), Play.repeat(31, "break"), "api getDirty");
        assertTrue(out.contains("api getDirty = 11\napi getDirty = 10"), out);
    }

    @Test
    void runningOutBlindsPoisonsAndEmptiesExcretionIntoDirt() throws Exception {
        // Energy 0 gives blindness and dirty 0 gives poison, each printed with 299 ticks left.
        // Excretion 0 then refills excretion to 20 and drops dirty from 5 to 0.
        String out = Play.forge(dir, "/realsurvivor set energy 0", "/realsurvivor set dirty 0", "tick", "effects",
                "/realsurvivor set dirty 5", "/realsurvivor set excretion 0", "tick", "api getExcretion", "api getDirty");
        assertTrue(out.contains("effect minecraft:blindness 299\neffect minecraft:poison 299"), out);
        assertTrue(out.contains("api getExcretion = 20\napi getDirty = 0"), out);
    }

    @Test
    void theExcreteKeyFillsABucketAndExcretion() throws Exception {
        // Of the two buckets, one becomes a poo bucket in the next free slot, and excretion goes
        // from 5 to 20.
        String out = Play.forge(dir, "give minecraft:bucket 2", "/realsurvivor set excretion 5", "key excrete", "inv",
                "api getExcretion");
        assertTrue(out.contains("slot 0: 1 minecraft:bucket\nslot 1: 1 realsurvivor:poo_bucket\napi getExcretion = 20"), out);
    }

    @Test
    void theCommandSetsValuesAndSettingsAndRefusesWhatItShould() throws Exception {
        // "max" sets a value to 20. "config disable" with no status name clears the mod switch
        // xCheck. The errors come from 21 being over 20, 59 being under 60, a bare "set", the
        // console having no player, and op level 1, which hides "config enable" so that it reads
        // as unknown. At op level 2 the bare command prints the usage list.
        String out = Play.forge(dir, "/realsurvivor set energy 4", "/realsurvivor set excretion 3", "/realsurvivor set dirty max",
                "api getEnergy", "api getExcretion", "api getDirty", "/realsurvivor set energy max", "api getEnergy",
                "/realsurvivor config disable energy", "/realsurvivor config disable excretion", "/realsurvivor config enable excretion",
                "/realsurvivor config disable dirty", "/realsurvivor config set energyTick 60", "/realsurvivor config set excretionTick 5000",
                "/realsurvivor config set dirtyTick 61", "/realsurvivor config disable", "/realsurvivor set dirty 21",
                "/realsurvivor config set dirtyTick 59", "/realsurvivor set", "console /realsurvivor config enable", "op 1",
                "/realsurvivor config enable", "op 2", "/realsurvivor");
        assertTrue(out.contains("api getEnergy = 4\napi getExcretion = 3\napi getDirty = 20\napi getEnergy = 20"), out);
        assertTrue(out.contains("command error: Integer must not be more than 20, found 21"), out);
        assertTrue(out.contains("command error: Integer must not be less than 60, found 59"), out);
        // The trailing newline makes sure this message belongs to the bare "set" and not to a
        // longer command that starts the same way.
        assertTrue(out.contains("command error: Unknown or incomplete command: realsurvivor set\n"), out);
        assertTrue(out.contains("command error: A player is required to run this command here"), out);
        assertTrue(out.contains("command error: Unknown or incomplete command: realsurvivor config enable"), out);
        assertTrue(out.contains("/realsurvivor set energy [value|max]"), out);
        CompoundNBT world = Play.worldSettings(dir);
        assertEquals("false false true false 60 5000 61", world.func_74767_n("xCheck") + " " + world.func_74767_n("sEnergy") + " "
                + world.func_74767_n("sExcretion") + " " + world.func_74767_n("sDirty") + " " + world.func_74762_e("xEnergy") + " "
                + world.func_74762_e("xExcretion") + " " + world.func_74762_e("xDirty"));
    }

    @Test
    void thePauseMenuGainsTheOptionButtonUntilTheTitleScreen() throws Exception {
        // The title screen clears the flag, so the second pause menu draws no option button and
        // the name is counted only once.
        String out = Play.forge(dir, "esc", "render", "title", "esc", "render");
        assertTrue(out.contains("button \"Back to Game\" at 111,68 size 98x20"), out);
        assertTrue(out.contains("button \"Survivor Option\" at 217,68 size 98x20"), out);
        assertEquals(1, Play.count(out, "Survivor Option"), out);
    }

    @Test
    void theOptionsScreenChangesTheWorldInCreativeAndKeepsTheBackgroundSwitch() throws Exception {
        // In creative, these clicks and the drag end with the energy interval at 801, the
        // excretion interval at 499, the energy and mod switches off, and realBackground=false in
        // the client file. Out of creative, click 135 160 falls on the ">" button at 129,155 sized
        // 15x20, which is drawn inactive. Neither that click nor the final one at op level 1 moves
        // the saved 801.
        String out = Play.forge(dir, "creative on", "esc", OPTIONS_BUTTON, "click 135 160", "click 185 160", "drag 100 190 110 190",
                "click 330 70", "click 330 50", "render", "creative off", "esc", OPTIONS_BUTTON, "click 135 160", "render",
                "creative on", "op 1", "esc", OPTIONS_BUTTON, "click 135 160");
        assertEquals(2, Play.count(out, "text \"801\""), out);
        assertEquals(2, Play.count(out, "text \"499\""), out);
        assertTrue(out.contains("text \"Turn OFF Bar Background\""), out);
        assertTrue(out.contains("button \">\" at 129,155 size 15x20 inactive"), out);
        CompoundNBT world = Play.worldSettings(dir);
        assertEquals("801 499 false false", world.func_74762_e("xEnergy") + " " + world.func_74762_e("xExcretion") + " "
                + world.func_74767_n("sEnergy") + " " + world.func_74767_n("xCheck"));
        assertTrue(new String(Files.readAllBytes(dir.resolve("config/realsurvivor-client.properties"))).contains("realBackground=false"));
    }

    @Test
    void theHudShowsFoodEachEnabledStatusAndAirAsPercentages() throws Exception {
        // Food 10 of 20 shows as 50% and excretion 1 of 20 as 5%. The quotes in each counted
        // string keep "5%" from also matching inside "50%". With the whole mod disabled, the
        // vanilla food bar comes back and no percentage is drawn.
        String out = Play.forge(dir, "food 10", "/realsurvivor set excretion 1", "/realsurvivor config disable dirty", "air 150", "hud");
        assertFalse(out.contains("vanilla"), out);
        assertEquals("4 2 2 8", Play.count(out, "\"50%\"") + " " + Play.count(out, "\"100%\"") + " "
                + Play.count(out, "\"5%\"") + " " + Play.count(out, "uv 0,53"));
        out = Play.forge(dir, "/realsurvivor config disable", "hud");
        assertTrue(out.contains("vanilla food bar"), out);
        assertFalse(out.contains("%"), out);
    }

    @Test
    void playerValuesSurviveRelogAndRestart() throws Exception {
        // settDirty 33 sets a tick counter directly. Both the counter and energy 7 must come back
        // after a relog and again after a whole new run.
        String out = Play.forge(dir, "/realsurvivor set energy 7", "api settDirty 33", "relog", "api getEnergy", "api gettDirty");
        assertTrue(out.contains("api getEnergy = 7\napi gettDirty = 33"), out);
        out = Play.forge(dir, "api getEnergy", "api gettDirty");
        assertTrue(out.contains("api getEnergy = 7\napi gettDirty = 33"), out);
    }

    @Test
    void anotherModReadsAndSetsValuesAndHearsWhenOneRunsOut() throws Exception {
        // registerOutOfEvent makes the listener print a line for each status that runs out on the
        // next tick. After cancelAllWorking, 61 ticks at energyTick 60 leave energy at 10.
        String out = Play.forge(dir, "api setExcretion 6", "api getExcretion", "api settEnergy 50", "api gettEnergy",
                "api registerOutOfEvent", "api setEnergy 0", "api setExcretion 0", "tick", "api cancelAllWorking",
                "/realsurvivor config set energyTick 60", "api setEnergy 10", "tick 61", "api getEnergy");
        assertTrue(out.contains("api getExcretion = 6\napi gettEnergy = 50"), out);
        assertTrue(out.contains("listener outOfEnergy\nlistener outOfExcretion"), out);
        assertTrue(out.contains("api getEnergy = 10"), out);
    }
}
