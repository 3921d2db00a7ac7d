// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

import standin.Draw;

/** AbstractButtonWidget. */
public abstract class class_339 extends class_332 {
    public int field_22760, field_22761;
    protected int field_22758, field_22759;
    /**
     * This is never set in this stub, whereas Minecraft updates it on each render from the mouse
     * position.
     */
    protected boolean field_22762;
    public boolean field_22763 = true, field_22764 = true;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public int method_25368() {
        return field_22758;
    }

    public void method_25358(int width) {
        field_22758 = width;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (field_22764) method_25359(matrices, mouseX, mouseY, delta);
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        Draw.button(message.getString(), field_22760, field_22761, field_22758, field_22759, field_22763);
    }

    /**
     * The button argument is ignored and no sound plays here, whereas Minecraft by default takes
     * only the left button and plays the press sound on a hit.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761
                && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759) {
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void onClick(double mouseX, double mouseY) {
    }

    public void mouseDragged(double mouseX, double mouseY, double deltaX, double deltaY) {
        method_25349(mouseX, mouseY, deltaX, deltaY);
    }

    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
    }

    public void method_25357(double mouseX, double mouseY) {
    }
}
