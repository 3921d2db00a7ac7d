// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen extends AbstractGui {
    private final ITextComponent title;
    public Minecraft field_230706_i_;
    public int field_230708_k_, height;
    protected FontRenderer field_230712_o_;
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    private Widget pressed;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230708_k_ = width;
        this.height = height;
        field_230712_o_ = minecraft.field_71466_p;
        field_230710_m_.clear();
        func_231160_c_();
    }

    public void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        return button;
    }

    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) button.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
    }

    public void func_230446_a_(MatrixStack matrix) {
        // This only prints a line, whereas Minecraft draws a dark gradient over a loaded world and
        // the dirt texture otherwise.
        System.out.println("background");
    }

    public String func_231167_h_() {
        return title.getString();
    }

    /** A press goes to the first widget that takes it; drag and release go to that widget. */
    public void mouseClicked(double mouseX, double mouseY) {
        // This always passes button 0 and returns nothing, whereas Minecraft takes the real button
        // and reports whether a child took the press.
        for (Widget button : new ArrayList<>(field_230710_m_)) {
            if (button.func_231044_a_(mouseX, mouseY, 0)) {
                pressed = button;
                return;
            }
        }
    }

    public void mouseDragged(double mouseX, double mouseY, double dragX, double dragY) {
        if (pressed != null) pressed.mouseDragged(mouseX, mouseY, dragX, dragY);
    }

    public void mouseReleased(double mouseX, double mouseY) {
        if (pressed != null) pressed.func_231000_a__(mouseX, mouseY);
        pressed = null;
    }
}
