// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

import standin.Draw;

/** TextRenderer. */
public class class_327 {
    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        Draw.text(text, x, y, color, "");
        return 0;
    }

    public int method_1720(class_4587 matrices, String text, float x, float y, int color) {
        Draw.text(text, x, y, color, " shadow");
        return 0;
    }
}
