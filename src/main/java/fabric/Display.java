/*
 * Adds a "Survivor Option" button to a menu screen and a settings screen behind it, plus a row of
 * HUD bars drawn from one texture, realsurvivor:textures/gui/reallift.png. openGui hooks the
 * inherited init to insert the button, and that button opens SurvivorOptionScreen with the menu as
 * its parent. The settings screen reads Data.Client.World and Setting on every frame. Its arrows
 * and RealSlider switches send Network.Server.setConfig to the server, except the "sBg" switch,
 * which changes Setting locally. Overlay.onSurviverBar places realHub bars side by side, and each
 * bar looks up a 0–20 value in realHubValue.realHubValues to get its frame, percent text and
 * color.
 */
package fabric;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.Data;
import forge.Network;
import forge.Setting;

import net.minecraft.class_1041;
import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_4493;
import net.minecraft.class_4587;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;

public class Display {

    public static class UI {

        public static class Screen {
            public static class openGui extends class_433{

                public openGui(boolean showMenu) {
                    super(showMenu);
                }

                @Override
                public void method_25426() {
                    // The superclass init runs first so that field_22791 already holds the
                    // inherited buttons that the loop below searches.
                    super.method_25426();

                    class_339 returnButton = null;
                    class_339 advancementsButton = null;
                    class_339 statsButton = null;

                    // Buttons are found by comparing their shown text with these translated
                    // strings, so matching follows the current language. If any of the three is
                    // not found, the null check below adds nothing. If two buttons share a label,
                    // the last one in the list wins.
                    String returnBut = new class_2588("menu.returnToGame").getString();
                    String advancementBut = new class_2588("gui.advancements").getString();
                    String statsBut = new class_2588("gui.stats").getString();

                    for (class_339 buttonWidget : this.field_22791) {
                        String msg = buttonWidget.method_25369().getString();
                        if (msg.equals(returnBut)) returnButton = buttonWidget;
                        if (msg.equals(advancementBut)) advancementsButton = buttonWidget;
                        if (msg.equals(statsBut)) statsButton = buttonWidget;
                    }
                    // The return button is narrowed to the advancements button's width. The new
                    // button then takes the stats button's x, the return button's y, that same
                    // width and a height of 20.
                    if (returnButton != null && advancementsButton != null && statsButton != null) {
                        returnButton.method_25358(advancementsButton.method_25368());
                        // The click handler passes this menu as the parent of the new screen.
                        this.method_25411(new class_4185(statsButton.field_22760,returnButton.field_22761,advancementsButton.method_25368(),20,
                                new class_2588("Survivor Option"),button -> this.field_22787.method_1507(new SurvivorOptionScreen(this))));
                    }
                }
            }
            /**
             * Keeps the opening screen in the field screen. No displayed value is cached, so
             * changes that reach the Data getters or Setting show up on the next frame.
             */
            public static class SurvivorOptionScreen extends class_437 {
                class_437 screen;
                public SurvivorOptionScreen(class_437 screen) {
                    super(new class_2588(""));
                    this.screen = screen;
                }

                @Override
                public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
                    // The background is drawn first and super.method_25394 last, so the widgets
                    // appear on top of the icons and text.
                    this.method_25420(matrixStack);

                    // Columns are laid out by stepping x by 100 from -200. This puts the centers
                    // at width/2 - 100, width/2 and width/2 + 100.
                    int x = -200;
                    int y = 120;

                    GL11.glColor4f(1, 1, 1, 1);
                    this.field_22787.method_1531().method_22813(new class_2960("realsurvivor", "textures/gui/reallift.png"));

                    x+=100;
                    // The optional 16x14 backing is drawn 3 px left of and 1 px above the 9x9
                    // icon. The icons at u=10, 20, 30 and v=43 are the same cells that realHub
                    // uses for EnergyBar, ExcretionBar and DirtyBar.
                    if(Setting.realBackground) this.method_25302(matrixStack,this.field_22789 / 2 + x-9-3, y-1, 0, 53, 16, 14);
                    this.method_25302(matrixStack, this.field_22789 / 2 + x-9, y, 10 , 43, 9, 9);

                    x+=100;
                    if(Setting.realBackground) this.method_25302(matrixStack,this.field_22789 / 2 + x-4-3, y-1, 0, 53, 16, 14);
                    this.method_25302(matrixStack, this.field_22789 / 2 + x-4, y, 20 , 43, 9, 9);

                    x+=100;
                    if(Setting.realBackground) this.method_25302(matrixStack,this.field_22789 / 2 + x-9-3, y-1, 0, 53, 16, 14);
                    this.method_25302(matrixStack, this.field_22789 / 2 + x-9, y, 30 , 43, 9, 9);

                    this.method_25300(matrixStack, this.field_22793, "Real Survivor Option", this.field_22789 / 2, 20, -1);
                    // These two lines sit beside the sliders that addbut places at y 45 and 65.
                    // Each line is colored by a class_124 constant that depends on the current
                    // state.
                    this.field_22793.method_1729(matrixStack, "Turn " +
                            (Data.Client.World.getxCheck() ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF") +
                            class_124.field_1068 + " This mod",this.field_22789 / 2 - 170,48,-1);
                    this.field_22793.method_1729(matrixStack, "Turn " + (Setting.realBackground ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF") +
                            class_124.field_1068 + " Bar Background",this.field_22789 / 2 - 170,68,-1);

                    this.method_25300(matrixStack, this.field_22793, "Toleration", this.field_22789 / 2, 95, -1);

                    this.method_25303(matrixStack,this.field_22793, this.method_25435(), x, mouseY, y);
                    // x is reset before each row because the icon row left it at 100.
                    x = -200;

                    // The headings (y 140), the values (y 160) and the switch states (y 205)
                    // repeat the same three columns. The outer columns are shifted 4 px left to
                    // match the sliders under them.
                    this.method_25300(matrixStack, this.field_22793, "Energy", this.field_22789 / 2 + (x+=100) - 4, 140, -1);
                    this.method_25300(matrixStack, this.field_22793, "Excretion", this.field_22789 / 2 + (x+=100), 140, -1);
                    this.method_25300(matrixStack, this.field_22793, "Dirty", this.field_22789 / 2 + (x+=100) - 4, 140, -1);

                    x = -200;
                    this.method_25300(matrixStack, this.field_22793, "" + Data.Client.World.getxEnergy(), this.field_22789 / 2 + (x+=100) - 4, 160, -1);
                    this.method_25300(matrixStack, this.field_22793, "" + Data.Client.World.getxExcretion(), this.field_22789 / 2 + (x+=100), 160, -1);
                    this.method_25300(matrixStack, this.field_22793, "" + Data.Client.World.getxDirty(), this.field_22789 / 2 + (x+=100) - 4, 160, -1);

                    x=-200;
                    this.method_25300(matrixStack, this.field_22793, Data.Client.World.getsEnergy() ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF", this.field_22789 / 2 + (x+=100) - 4, 205, -1);
                    this.method_25300(matrixStack, this.field_22793, Data.Client.World.getsExcretion() ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF", this.field_22789 / 2 + (x+=100), 205, -1);
                    this.method_25300(matrixStack, this.field_22793, Data.Client.World.getsDirty() ? class_124.field_1060 + "ON" : class_124.field_1061 + "OFF", this.field_22789 / 2 + (x+=100) - 4, 205, -1);

                    super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
                }

                @Override
                public void method_25426() {
                    // All widgets are built by addbut.
                    this.addbut();
                }
                private void addbut() {
                    // The widget list is cleared first, so every call to init rebuilds the widgets
                    // instead of stacking duplicates.
                    this.field_22791.clear();

                    // The arrows and the other switches go through checkButton, but the "sBg"
                    // slider does not. That slider therefore stays active whatever method_7337
                    // returns.
                    this.method_25411(checkButton(new RealSlider("sRealSur",this.field_22789 / 2 + 100, 45, Data.Client.World.getxCheck())));
                    this.method_25411(new RealSlider("sBg",this.field_22789 / 2 + 100, 65, Setting.realBackground));

                    int x = -200;
                    int size = 20;

                    // For a column center c = width/2 - 100, "<" spans c-39 to c-24 and ">" spans
                    // c+16 to c+31. That leaves 20 px on each side of the value text centered at
                    // c-4. The sent value is the getter's current value plus or minus 1 (for
                    // example 7 becomes 6 or 8), with no range check on this side.
                    this.method_25411(checkButton(new class_4185(this.field_22789 / 2 + (x+=100) - 4 - 15 - size, 155, 15, 20,
                            new class_2588("<"), button -> Network.sendToServer(new Network.Server.setConfig("xEnergy",Data.Client.World.getxEnergy()-1)))));
                    this.method_25411(checkButton(new class_4185(this.field_22789 / 2 + x - 4 + size, 155, 15, 20,
                            new class_2588(">"), button -> Network.sendToServer(new Network.Server.setConfig("xEnergy",Data.Client.World.getxEnergy()+1)))));

                    // The middle column uses its own offsets: "<" spans c-34 to c-19 and ">" spans
                    // c+18 to c+33 around the text centered at c.
                    this.method_25411(checkButton(new class_4185(this.field_22789 / 2 + (x+=100) - 4 - 15 - 15, 155, 15, 20,
                            new class_2588("<"), button -> Network.sendToServer(new Network.Server.setConfig("xExcretion",Data.Client.World.getxExcretion()-1)))));
                    this.method_25411(checkButton(new class_4185(this.field_22789 / 2 + x - 4 + 7 + 15, 155, 15, 20,
                            new class_2588(">"), button -> Network.sendToServer(new Network.Server.setConfig("xExcretion",Data.Client.World.getxExcretion()+1)))));

                    this.method_25411(checkButton(new class_4185(this.field_22789 / 2 + (x+=100) - 4 - 15 - size, 155, 15, 20,
                            new class_2588("<"), button -> Network.sendToServer(new Network.Server.setConfig("xDirty",Data.Client.World.getxDirty()-1)))));
                    this.method_25411(checkButton(new class_4185(this.field_22789 / 2 + x - 4 + size, 155, 15, 20,
                            new class_2588(">"), button -> Network.sendToServer(new Network.Server.setConfig("xDirty",Data.Client.World.getxDirty()+1)))));

                    x=-200;
                    // The sliders are 20 px wide, so x = c - 14 centers each one on c - 4, under
                    // its column's value.
                    this.method_25411(checkButton(new RealSlider("sEnergy",this.field_22789 / 2 + (x+=100) - 4 - 10, 185, Data.Client.World.getsEnergy())));
                    this.method_25411(checkButton(new RealSlider("sExcretion",this.field_22789 / 2 + (x+=100) - 4 - 10, 185, Data.Client.World.getsExcretion())));
                    this.method_25411(checkButton(new RealSlider("sDirty",this.field_22789 / 2 + (x+=100) - 4 - 10, 185, Data.Client.World.getsDirty())));
                }

                /**
                 * Sets field_22763 from method_7337() on the local player and returns the same
                 * widget, so a constructor call can be wrapped inline. The call reads field_1724
                 * during init, so that field must be non-null whenever this screen initializes, or
                 * a NullPointerException follows.
                 */
                class_339 checkButton(class_339 button){
                    button.field_22763 = class_310.method_1551().field_1724.method_7337();
                    return button;
                }

                /**
                 * A two-position switch drawn as a track with an 8 px knob. sliderValue starts
                 * from the constructor argument and afterwards changes only through applyValue,
                 * until addbut builds a new instance.
                 */
                static class RealSlider extends class_339 {
                    boolean sliderValue;
                    boolean dragging;
                    String key;

                    public RealSlider(String key,int x, int y, boolean value) {
                        super(x, y, 20, 10, new class_2588(""));
                        this.sliderValue = value;
                        this.key = key;
                    }

                    @Override
                    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
                        // Drags only count after a press landed on this widget; method_25357 ends
                        // them.
                        if (this.field_22764 && this.dragging) this.applyValue((int) mouseX);
                    }

                    @Override
                    public boolean method_25402(double mouseX, double mouseY, int button) {
                        // Only a press that the superclass reports as a hit updates the value and
                        // starts a drag. Misses return false untouched.
                        boolean hit = super.method_25402(mouseX, mouseY, button);
                        if (hit) {
                            this.applyValue((int) mouseX);
                            this.dragging = true;
                        }
                        return hit;
                    }

                    void applyValue(int mouseX) {
                        // Maps the cursor to 0..1 across the track minus the 4 px knob halves at
                        // each end. With the fixed width 20 the span is 12 px: a press at x+4
                        // gives 0 and at x+16 gives 1. The left half yields true and the right
                        // half false, matching where method_25359 draws the knob.
                        float val = (float) (mouseX - (this.field_22760 + 4)) / (this.field_22758 - 8);
                        val = class_3532.method_15363(val, 0, 1);
                        sliderValue = val < 0.5;
                        // This comparison is by reference. It matches because addbut passes the
                        // same interned "sBg" literal, so a key built at run time would take the
                        // network branch instead.
                        if (key == "sBg") {
                            Setting.setRealBackground(sliderValue);
                        } else {
                            // Every press and every drag event reaches this line. A drag therefore
                            // sends one packet per mouse move, even when the value has not
                            // changed.
                            Network.sendToServer(new Network.Server.setConfig(key,sliderValue));
                        }
                    }

                    @Override
                    public void method_25357(double mouseX, double mouseY) {
                        // Releasing clears dragging, so a later drag that did not start with a hit
                        // on this widget does not move it.
                        this.dragging = false;
                    }

                    /**
                     * Draws the slider only when field_22764 is set, the same flag that gates
                     * dragging.
                     */
                    public void method_25359(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
                        if (this.field_22764) {
                            class_310 mc = class_310.method_1551();
                            mc.method_1531().method_22813(new class_2960("realsurvivor", "textures/gui/reallift.png"));
                            RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
                            // Hover is recomputed each frame as a half-open rectangle test, so x +
                            // width itself is outside the widget.
                            this.field_22762 = mouseX >= this.field_22760 && mouseY >= this.field_22761 && mouseX < this.field_22760 + this.field_22758 && mouseY < this.field_22761 + this.field_22759;

                            RenderSystem.enableBlend();
                            RenderSystem.defaultBlendFunc();
                            RenderSystem.enableDepthTest();
                            // The 20 px track joins the left 10 px of the strip at u=0 with the 10
                            // px that end at u=200, both on row v=77.
                            this.method_25302(matrixStack, this.field_22760, this.field_22761, 0, 77, this.field_22758 / 2, this.field_22759);
                            this.method_25302(matrixStack, this.field_22760 + this.field_22758 / 2, this.field_22761, 200 - this.field_22758 / 2, 77, this.field_22758 / 2, this.field_22759);
                            // The knob is two 4 px caps taken from u=0 and u=196. It sits at
                            // offset 0 when true and at width - 8 = 12 when false, and uses row
                            // v=67 when field_22763 is set, otherwise row 77.
                            this.method_25302(matrixStack, this.field_22760 + (sliderValue?0:1)*(this.field_22758-8), this.field_22761, 0, this.field_22763 ? 67 : 77, 4, 10);
                            this.method_25302(matrixStack, this.field_22760 + (sliderValue?0:1) *(this.field_22758-8) + 4, this.field_22761, 196, this.field_22763 ? 67 : 77, 4, 10);
                        }
                    }
                }
            }
        }
    }

    public static class Overlay {

        /**
         * The food bar is always drawn at x=0. Each later bar moves 26 px right only when it is
         * drawn, so disabled bars leave no gaps: with energy off and excretion on, excretion lands
         * at 26. Every index must be within 0..20, because realHubValues has 21 entries and
         * anything outside throws ArrayIndexOutOfBoundsException.
         */
        public static void onSurviverBar(class_4587 matrixStack, class_746 player, class_1041 window) {
            int x = 0;
            realHub.FoodBar.render(matrixStack, x,-49,window,realHubValue.realHubValues[player.method_7344().method_7586()]);
            if(Data.Client.World.getsEnergy()) realHub.EnergyBar.render(matrixStack, x+=26,-49,window,realHubValue.realHubValues[Data.Client.Player.getEnergy()]);
            if(Data.Client.World.getsExcretion()) realHub.ExcretionBar.render(matrixStack, x+=26,-49,window,realHubValue.realHubValues[Data.Client.Player.getExcretion()]);
            if(Data.Client.World.getsDirty()) realHub.DirtyBar.render(matrixStack, x+=26,-49,window,realHubValue.realHubValues[Data.Client.Player.getDirty()]);
            // The air value is divided by 15 and the bar shows only while the result is below 20.
            // For example 300 gives 20 and is hidden, 150 gives 10 and shows the 50% entry, and
            // negative results clamp to 0.
            if(player.method_5669()/15 < 20) realHub.AirBar.render(matrixStack, x+=26,-49,window,realHubValue.realHubValues[player.method_5669()/15 < 0 ? 0 : player.method_5669()/15]);
        }
    }

    /**
     * Each constant holds the u, v, width and height of its icon cell in the shared texture. All
     * bars share render, which differs only by that icon and the realHubValue passed in.
     */
    enum realHub {
        FoodBar(0, 43,9,9),
        EnergyBar(10, 43,9,9),
        ExcretionBar(20, 43,9,9),
        DirtyBar(30, 43,9,9),
        AirBar(40, 43,9,9);

        int u, v;
        int width, height;

        realHub(int u, int v, int width, int height) {
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        /**
         * Coordinates are relative to half of window.method_4486() and to window.method_4502()
         * plus posY. With posY -49, the 25x20 frame's top edge sits 49 px above that second value.
         */
        void render(class_4587 matrixStack, int posX, int posY, class_1041 window, realHubValue value) {
            // Calls method_22056 and method_22053 around the drawing, and sets standard
            // source-alpha blending between them.
            class_4493.method_22056();
            class_4493.method_21984(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The color is reset to opaque white so that earlier state does not tint the texture.
            GL11.glColor4f(1, 1, 1, 1);
            class_310.method_1551().method_1531().method_22813(new class_2960("realsurvivor", "textures/gui/reallift.png"));
            // The value entry chooses which 25x20 frame of the texture to draw.
            class_310.method_1551().field_1705.method_25302(matrixStack, (window.method_4486() / 2) + 5 + posX, window.method_4502() + posY, value.getFrameU(), value.getFrameV(), 25, 20);
            // The backing sits 5 px right of and 2 px below the frame's corner. The icon sits 3 px
            // further right and 1 px lower, centered horizontally in the 16 px backing.
            if(Setting.realBackground) class_310.method_1551().field_1705.method_25302(matrixStack, (window.method_4486() / 2) + 10 + posX,window.method_4502()+posY+2,0, 53, 16, 14);
            // All icons are 9x9 at v=43, placed 10 px apart.
            class_310.method_1551().field_1705.method_25302(matrixStack, (window.method_4486() / 2) + 13 + posX, (window.method_4502() + posY) + 3, this.u, this.v, this.width, this.height);
            // The label is placed 8 px above the frame. Its x is shifted left by half the string's
            // character count rather than its pixel width, so "100%" moves 2 px and "5%" moves 1
            // px.
            class_310.method_1551().field_1772.method_1720(matrixStack, value.text + "%", (window.method_4486() / 2) + 4 + 5 + posX - (value.text + "%").length() / 2, window.method_4502() + (posY - 8), value.getColor());
            class_4493.method_22053();
        }
    }

    /**
     * frameU and frameV of each entry are texture offsets. Frames for 0–50% sit in the row at
     * v=23 and those for 55–100% in the row at v=0, with u dropping by 25 per step.
     */
    static class realHubValue {
        /**
         * text is the percent shown with a "%" suffix, and color is the RGB value passed to the
         * text draw.
         */
        int text;
        int textPos;
        int color;
        int frameU;
        int frameV;

        realHubValue(int text, int textPos, int color, int frameU, int frameV) {
            this.text = text;
            this.textPos = textPos;
            this.color = color;
            this.frameU = frameU;
            this.frameV = frameV;
        }
        int      getText() { return text; }
        int   getTextPos() { return textPos; }
        int     getColor() { return color; }
        int    getFrameU() { return frameU; }
        int    getFrameV() { return frameV; }

        // One entry per 5 percent, indexed by value; text color shifts from red at 0% to green at 100%
        static realHubValue[] realHubValues = new realHubValue[] {
                new realHubValue(0,6,0xFF0000,225,23),
                new realHubValue(5,6,0xFB3F00,200,23),
                new realHubValue(10,2,0xFF4E00,200,23),
                new realHubValue(15,2,0xFD6200,175,23),
                new realHubValue(20,2,0xFE8200,150,23),
                new realHubValue(25,2,0xFFA700,125,23),
                new realHubValue(30,2,0xFDD100,100,23),
                new realHubValue(35,2,0xFDD100,75,23),
                new realHubValue(40,2,0xFFD400,50,23),
                new realHubValue(45,2,0xE3F500,25,23),
                new realHubValue(50,2,0xFDE600,0,23),
                new realHubValue(55,2,0xEFEE00,225,0),
                new realHubValue(60,2,0xDBF300,200,0),
                new realHubValue(65,2,0xCCE700,175,0),
                new realHubValue(70,2,0xD0EB00,150,0),
                new realHubValue(75,2,0xB9DC00,125,0),
                new realHubValue(80,2,0xA5CD00,100,0),
                new realHubValue(85,2,0xA0CC00,75,0),
                new realHubValue(90,2,0x8FBF00,50,0),
                new realHubValue(95,2,0x77A900,25,0),
                new realHubValue(100,1,0x699F00,0,0)
        };
    }
}
