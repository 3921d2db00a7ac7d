// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Screen. */
public class class_437 extends class_332 {
    private final class_2561 title;
    protected class_310 field_22787;
    public int field_22789, height;
    protected class_327 field_22793;
    protected final List<class_339> field_22791 = new ArrayList<>();
    private class_339 pressed;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        this.height = height;
        field_22793 = client.field_1772;
        field_22791.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_25411(T button) {
        field_22791.add(button);
        return button;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 button : field_22791) button.method_25394(matrices, mouseX, mouseY, delta);
    }

    public void method_25420(class_4587 matrices) {
        // This only prints a line, whereas Minecraft draws a dark gradient over a loaded world and
        // the dirt texture otherwise.
        System.out.println("background");
    }

    public String method_25435() {
        return title.getString();
    }

    /** A press goes to the first widget that takes it; drag and release go to that widget. */
    public void mouseClicked(double mouseX, double mouseY) {
        // This always passes button 0 and returns nothing, whereas Minecraft takes the real button
        // and reports whether a child took the press.
        for (class_339 button : new ArrayList<>(field_22791)) {
            if (button.method_25402(mouseX, mouseY, 0)) {
                pressed = button;
                return;
            }
        }
    }

    public void mouseDragged(double mouseX, double mouseY, double deltaX, double deltaY) {
        if (pressed != null) pressed.mouseDragged(mouseX, mouseY, deltaX, deltaY);
    }

    public void mouseReleased(double mouseX, double mouseY) {
        if (pressed != null) pressed.method_25357(mouseX, mouseY);
        pressed = null;
    }
}
