// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

import standin.Draw;

/** DrawableHelper. */
public class class_332 {
    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        Draw.texture(x, y, u, v, width, height);
    }

    public void method_25300(class_4587 matrices, class_327 textRenderer, String text, int x, int y, int color) {
        Draw.text(text, x, y, color, " centred shadow");
    }

    public void method_25303(class_4587 matrices, class_327 textRenderer, String text, int x, int y, int color) {
        Draw.text(text, x, y, color, " shadow");
    }
}
