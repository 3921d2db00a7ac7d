// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import standin.Draw;

public class FontRenderer {
    public int func_238421_b_(MatrixStack matrix, String text, float x, float y, int color) {
        Draw.text(text, x, y, color, "");
        return 0;
    }

    public int func_238405_a_(MatrixStack matrix, String text, float x, float y, int color) {
        Draw.text(text, x, y, color, " shadow");
        return 0;
    }
}
