// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;
import standin.Draw;

public abstract class Widget extends AbstractGui {
    public int field_230690_l_, field_230691_m_;
    protected int field_230688_j_, field_230689_k_;
    /**
     * This is never set in this stub, whereas Minecraft updates it on each render from the mouse
     * position.
     */
    protected boolean field_230692_n_;
    public boolean field_230693_o_ = true, field_230694_p_ = true;
    private final ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent title) {
        field_230690_l_ = x;
        field_230691_m_ = y;
        field_230688_j_ = width;
        field_230689_k_ = height;
        message = title;
    }

    public ITextComponent func_230458_i_() {
        return message;
    }

    public int func_230998_h_() {
        return field_230688_j_;
    }

    public void func_230991_b_(int width) {
        field_230688_j_ = width;
    }

    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        if (field_230694_p_) func_230431_b_(matrix, mouseX, mouseY, partialTicks);
    }

    public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        Draw.button(message.getString(), field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_, field_230693_o_);
    }

    /**
     * The button argument is ignored and no sound plays here, whereas Minecraft by default takes
     * only the left button and plays the press sound.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_
                && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_) {
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void onClick(double mouseX, double mouseY) {
    }

    public void mouseDragged(double mouseX, double mouseY, double dragX, double dragY) {
        func_230983_a_(mouseX, mouseY, dragX, dragY);
    }

    protected void func_230983_a_(double mouseX, double mouseY, double dragX, double dragY) {
    }

    public void func_231000_a__(double mouseX, double mouseY) {
    }
}
