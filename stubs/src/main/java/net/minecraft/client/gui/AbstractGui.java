// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import standin.Draw;

public class AbstractGui {
    public void func_238474_b_(MatrixStack matrix, int x, int y, int u, int v, int width, int height) {
        Draw.texture(x, y, u, v, width, height);
    }

    public void func_238471_a_(MatrixStack matrix, FontRenderer font, String text, int x, int y, int color) {
        Draw.text(text, x, y, color, " centred shadow");
    }

    public void func_238476_c_(MatrixStack matrix, FontRenderer font, String text, int x, int y, int color) {
        Draw.text(text, x, y, color, " shadow");
    }
}
