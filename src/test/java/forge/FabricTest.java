/*
 * Runs the Fabric client through Play.fabric and checks three things: the pause menu gains exactly
 * one "Survivor Option" button; a creative click on the options screen raises the energy interval
 * from its default 800 to 801 and saves it; and the HUD shows "100%" four times.
 */
package forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FabricTest {
    @Test
    void theFabricClientHasTheMenuButtonOptionsScreenAndHud(@TempDir Path dir) throws Exception {
        String out = Play.fabric(dir, "creative on", "esc", "render", JobsTest.OPTIONS_BUTTON, "click 135 160", "render", "hud",
                "title", "esc", "render");
        assertTrue(out.contains("button \"Survivor Option\" at 217,68 size 98x20"), out);
        assertEquals(1, Play.count(out, "button \"Survivor Option\""), out);
        assertTrue(out.contains("text \"801\""), out);
        assertEquals(801, Play.worldSettings(dir).func_74762_e("xEnergy"));
        assertEquals(4, Play.count(out, "text \"100%\""), out);
    }
}
