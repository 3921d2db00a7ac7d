/*
 * Each test types one script through Play.forge and checks the echoed api values, the printed
 * effects and listener lines, or the saved world settings.
 */
package forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules that the jobs rest on, where no job test takes their path. */
class RulesTest {
    @TempDir
    Path dir;

    @Test
    void valuesStayWithin0To20AndIntervalsWithin60To5000() throws Exception {
        // The api setters clamp their input: 25 becomes 20 and -4 becomes 0. After the intervals
        // are set to 60 and 5000, the two clicks on the options screen leave the saved values at
        // those ends.
        String out = Play.forge(dir, "api setEnergy 25", "api setDirty -4", "api getEnergy", "api getDirty", "creative on",
                "/realsurvivor config set energyTick 60", "/realsurvivor config set dirtyTick 5000", "esc", JobsTest.OPTIONS_BUTTON,
                "click 80 160", "click 335 160");
        assertTrue(out.contains("api getEnergy = 20\napi getDirty = 0"), out);
        assertEquals("60 5000", Play.worldSettings(dir).func_74762_e("xEnergy") + " " + Play.worldSettings(dir).func_74762_e("xDirty"));
    }

    @Test
    void theModSwitchAndEachStatusSwitchGateChangesAndRunningOut() throws Exception {
        // While the mod switch is off, energy 0 gives no effect, and setDirty and settDirty are
        // ignored, leaving 20 and 0. With only energy off, setEnergy 5 leaves energy at 0, while
        // setDirty 4 applies.
        String out = Play.forge(dir, "/realsurvivor set energy 0", "/realsurvivor config disable", "api setDirty 3", "api settDirty 9",
                "tick", "effects", "api getDirty", "api gettDirty", "/realsurvivor config enable", "/realsurvivor config disable energy",
                "api setEnergy 5", "api setDirty 4", "tick", "effects", "api getEnergy", "api getDirty");
        assertFalse(out.contains("effect "), out);
        assertTrue(out.contains("api getDirty = 20\napi gettDirty = 0\napi getEnergy = 0\napi getDirty = 4"), out);
    }

    @Test
    void cancelFlagsStopTheModsOwnDecayAndRefills() throws Exception {
        // With all three cancel flags set, ticking, water, attacks, waking and the excrete key all
        // leave energy at 3, excretion at 3 and dirty at 10.
        String out = Play.forge(dir, "/realsurvivor config set energyTick 60", "/realsurvivor config set excretionTick 60",
                "/realsurvivor config set dirtyTick 60", "/realsurvivor set dirty 10", "api cancelEnergy", "api cancelExcretion",
                "api cancelDirty", "tick 61", "water on", "tick 31", "water off", Play.repeat(61, "attack"),
                "/realsurvivor set energy 3", "/realsurvivor set excretion 3", "wake", "key excrete", "api getEnergy", "api getExcretion",
                "api getDirty");
        assertTrue(out.contains("api getEnergy = 3\napi getExcretion = 3\napi getDirty = 10"), out);
    }

    @Test
    void cancelEndFlagsStopTheRunningOutEffectsButTheListenerIsStillTold() throws Exception {
        // The cancelEnd flags stop every effect and the excretion refill, yet the listener still
        // prints once for each status.
        String out = Play.forge(dir, "api registerOutOfEvent", "api cancelEndEnergy", "api cancelEndExcretion", "api cancelEndDirty",
                "/realsurvivor set energy 0", "/realsurvivor set excretion 0", "/realsurvivor set dirty 0", "tick", "effects",
                "api getExcretion");
        assertFalse(out.contains("effect "), out);
        assertTrue(out.contains("listener outOfEnergy\nlistener outOfExcretion\nlistener outOfDirty\napi getExcretion = 0"), out);
    }

    @Test
    void excretingWithoutABucketStillEmptiesAndAFullInventoryDropsThePooBucket() throws Exception {
        // 576 buckets fill all 36 inventory slots at 16 each. Excreting turns one of them into a
        // poo bucket, leaving 15 in slot 0 and dropping the poo bucket.
        String out = Play.forge(dir, "/realsurvivor set excretion 2", "key excrete", "api getExcretion", "give minecraft:bucket 576",
                "/realsurvivor set excretion 2", "key excrete", "inv");
        assertTrue(out.contains("api getExcretion = 20"), out);
        assertTrue(out.contains("dropped 1 realsurvivor:poo_bucket\nslot 0: 15 minecraft:bucket"), out);
    }
}
