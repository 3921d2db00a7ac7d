/*
 * Draws the mod's HUD bars and its option screen on the client. Overlay.onSurviverBar picks a
 * realHubValue step for food, air and each enabled status, and each realHub constant draws its
 * frame, optional background, icon and percentage from the shared reallift.png texture. openGui
 * adds a "Survivor Option" button to the pause menu that opens SurvivorOptionScreen. On that
 * screen, buttons and RealSlider switches send setConfig packets to the server, or flip
 * Setting.realBackground locally. Both parts read Data.Client state and Setting.realBackground on
 * every frame, so a change shows on the next redraw.
 */
package forge;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

import org.lwjgl.opengl.GL11;

public class Display {
    public static class UI {

        public static class Screen{


            /**
             * Pause menu that keeps the buttons built by IngameMenuScreen and adds one more that
             * opens SurvivorOptionScreen; the boolean goes straight to the superclass constructor.
             */
            public static class openGui extends IngameMenuScreen
            {

                public openGui(boolean screen) {
                    super(screen);
                }

                @Override
                public void func_231160_c_() {
                    super.func_231160_c_();
                    Widget retrn=null,adv=null,stat=null;
                    // The three buttons are found by comparing each widget's label with the
                    // translated text of these keys, so a match needs the labels to equal those
                    // translations exactly; if any of the three is not found, no button is added.
                    String strret= new TranslationTextComponent("menu.returnToGame").getString();
                    String stradv= new TranslationTextComponent("gui.advancements").getString();
                    String strstat=new TranslationTextComponent("gui.stats").getString();
                    // All three checks run for every widget, so if two widgets share a label the
                    // later one in the list is kept.
                    for (Widget c:this.field_230710_m_) {
                        String str=c.func_230458_i_().getString();
                        if(str.equals(strret)){
                            retrn=c;
                        }
                        if(str.equals(stradv)){
                            adv=c;
                        }
                        if(str.equals(strstat)){
                            stat=c;
                        }
                    }
                    if(retrn!=null&& adv!=null&& stat!=null) {
                        // Narrows the return button to the advancements button's width, which
                        // frees the space beside it for the new button.
                        retrn.func_230991_b_(adv.func_230998_h_());
                        // The new button takes the stats button's x, the return button's y and the
                        // advancements width, with height 20; pressing it opens
                        // SurvivorOptionScreen with this menu passed in as the screen to keep.
                        this.func_230480_a_(new Button(stat.field_230690_l_, retrn.field_230691_m_, adv.func_230998_h_(), 20, new TranslationTextComponent("Survivor Option"), bt -> {
                            this.field_230706_i_.func_147108_a(new SurvivorOptionScreen(this));
                        }));
                    }
                }



            }

            /**
             * Option screen with the mod switch and the bar background switch. For each of energy,
             * excretion and dirty it shows a value with < and > buttons and an on/off switch. The
             * field screen holds the screen it was opened from.
             */
            public static class SurvivorOptionScreen extends net.minecraft.client.gui.screen.Screen {

                net.minecraft.client.gui.screen.Screen screen;

                public SurvivorOptionScreen(net.minecraft.client.gui.screen.Screen s) {
                    super(new TranslationTextComponent(""));
                    this.screen=s;
                }

                /**
                 * Each frame draws the background, three icons, labels and current values, then
                 * calls super last so the widgets from addbut are painted on top.
                 */
                @Override
                public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
                    this.func_230446_a_(matrix);
                    // size walks the three columns: it starts at -200 and each += 100 before use
                    // places them at -100, 0 and +100 from the centre; h is the icon row's y.
                    int size=-200,h=120;
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("realsurvivor", "textures/gui/reallift.png"));
                    size+=100;
                    // With the background setting on, a 16x14 box is drawn 3 px left and 1 px up
                    // from the 9x9 icon so the icon sits inside it; on a 400 px wide screen the
                    // first icon is at x 200-100-9 = 91 and its box at 88, y 119.
                    if(Setting.realBackground){
                        this.func_238474_b_(matrix,field_230708_k_/2+(size)-9-3,h-1,0,53,16,14);
                    }
                    this.func_238474_b_(matrix,field_230708_k_/2+(size)-9,h,10,43,9,9);
                    size+=100;
                    if(Setting.realBackground){
                        this.func_238474_b_(matrix,field_230708_k_/2+(size)-4-3,h-1,0,53,16,14);
                    }
                    this.func_238474_b_(matrix,field_230708_k_/2+(size)-4,h,20,43,9,9);
                    size+=100;
                    if(Setting.realBackground){
                        this.func_238474_b_(matrix,field_230708_k_/2+(size)-9-3,h-1,0,53,16,14);
                    }
                    this.func_238474_b_(matrix,field_230708_k_/2+(size)-9,h,30,43,9,9);
                    func_238471_a_(matrix,this.field_230712_o_, "Real Survivor Option", field_230708_k_ / 2,20, -1);

                    // Both switch states are read at draw time, so the text follows whatever
                    // Data.Client.World and Setting hold at that moment.
                    this.field_230712_o_.func_238421_b_(matrix, "Turn "+(Data.Client.World.getxCheck() ?TextFormatting.GREEN+"ON":TextFormatting.RED+"OFF")+TextFormatting.WHITE+" This mod", this.field_230708_k_ / 2 -170, 48, -1);
                    this.field_230712_o_.func_238421_b_(matrix, "Turn "+(Setting.realBackground ?TextFormatting.GREEN+"ON":TextFormatting.RED+"OFF")+TextFormatting.WHITE+" Bar Background", this.field_230708_k_ / 2 -170, 68, -1);


                    func_238471_a_(matrix,this.field_230712_o_, "Toleration", field_230708_k_ / 2,95, -1);
                    func_238476_c_(matrix,this.field_230712_o_,this.func_231167_h_(),size,mouseY,h);
                    // size is reset to -200 before each row so the += inside the calls restarts at
                    // the first column.
                    size=-200;
                    func_238471_a_(matrix,this.field_230712_o_, "Energy", field_230708_k_ / 2+(size+=100)-4,140, -1);
                    func_238471_a_(matrix,this.field_230712_o_, "Excretion", field_230708_k_ / 2+(size+=100),140, -1);
                    func_238471_a_(matrix, this.field_230712_o_,"Dirty", field_230708_k_ / 2+(size+=100)-4, 140, -1);

                    size=-200;
                    // Values are drawn as plain integers read each frame; the < and > buttons
                    // change nothing locally, so a click appears only once Data.Client.World holds
                    // the new value.
                    func_238471_a_(matrix, this.field_230712_o_,""+Data.Client.World.getxEnergy(), field_230708_k_ / 2+(size+=100)-4,160, -1);
                    func_238471_a_(matrix, this.field_230712_o_,""+Data.Client.World.getxExcretion(), field_230708_k_ / 2+(size+=100),160, -1);
                    func_238471_a_(matrix, this.field_230712_o_,""+Data.Client.World.getxDirty(), field_230708_k_ / 2+(size+=100)-4, 160, -1);

                    size=-200;
                    // Each ON/OFF label sits below the matching RealSlider placed at y 185.
                    func_238471_a_(matrix, this.field_230712_o_,(Data.Client.World.getsEnergy()?TextFormatting.GREEN+"ON":TextFormatting.RED+"OFF"), field_230708_k_ / 2+(size+=100)-4,205, -1);
                    func_238471_a_(matrix, this.field_230712_o_,(Data.Client.World.getsExcretion()?TextFormatting.GREEN+"ON":TextFormatting.RED+"OFF"), field_230708_k_ / 2+(size+=100),205, -1);
                    func_238471_a_(matrix, this.field_230712_o_,(Data.Client.World.getsDirty()?TextFormatting.GREEN+"ON":TextFormatting.RED+"OFF"), field_230708_k_ / 2+(size+=100)-4, 205, -1);

                    super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
                }

                /**
                 * Rebuilds all widgets whenever the screen is set up.
                 */
                public void func_231160_c_() {
                    addbut();
                }

                private void addbut(){
                    // Clearing first keeps a repeated setup from adding a second copy of every
                    // widget.
                    this.field_230710_m_.clear();
                    // The mod switch goes through checkButton, but the background switch at y 65
                    // does not, so it stays usable for any player; it only changes a local
                    // setting.
                    this.func_230480_a_(checkButton(new RealSlider("sRealSur", this.field_230708_k_ / 2+ 100, 45, Data.Client.World.getxCheck())));
                    this.func_230480_a_(new RealSlider("sBg", this.field_230708_k_ / 2+ 100, 65, Setting.realBackground));
                    int size=-200,r=20;
                    // r is the gap between a value and its arrows: with size -100 the left button
                    // starts at w/2-100-4-15-20 = w/2-139 and the right at w/2-100-4+20 = w/2-76,
                    // each 15x20.
                    this.func_230480_a_(checkButton(new Button(field_230708_k_ / 2 + (size+=100)-4-15-r, 155, 15, 20, new TranslationTextComponent("<"), bt->{
                        // Sends the client's current value minus one as the new absolute xEnergy
                        // value, not a step, computed at the moment of the click.
                        Network.sendToServer(new Network.Server.setConfig("xEnergy", Data.Client.World.getxEnergy()-1));
                    })));
                    this.func_230480_a_(checkButton(new Button(field_230708_k_ / 2 + (size)-4+r, 155, 15, 20, new TranslationTextComponent(">"), bt->{
                        Network.sendToServer(new Network.Server.setConfig("xEnergy", Data.Client.World.getxEnergy()+1));
                    })));
                    // The excretion column uses fixed 15 and 7 px offsets instead of r; with size
                    // 0 its arrows start at w/2-34 and w/2+18.
                    this.func_230480_a_(checkButton(new Button(field_230708_k_ / 2 + (size+=100)-4-15-15, 155, 15, 20, new TranslationTextComponent("<"), bt->{
                        Network.sendToServer(new Network.Server.setConfig("xExcretion", Data.Client.World.getxExcretion()-1));
                    })));
                    this.func_230480_a_(checkButton(new Button(field_230708_k_ / 2 + (size)-4+15+7, 155, 15, 20, new TranslationTextComponent(">"), bt->{
                        Network.sendToServer(new Network.Server.setConfig("xExcretion", Data.Client.World.getxExcretion()+1));
                    })));
                    this.func_230480_a_(checkButton(new Button(field_230708_k_ / 2 + (size+=100)-4-15-r, 155, 15, 20, new TranslationTextComponent("<"), bt->{
                        Network.sendToServer(new Network.Server.setConfig("xDirty", Data.Client.World.getxDirty()-1));
                    })));
                    this.func_230480_a_(checkButton(new Button(field_230708_k_ / 2 + (size)-4+r, 155, 15, 20, new TranslationTextComponent(">"), bt->{
                        Network.sendToServer(new Network.Server.setConfig("xDirty", Data.Client.World.getxDirty()+1));
                    })));

                    size=-200;
                    // Each status switch is placed at w/2+size-14, so its 20 px width is centred
                    // on the column's label position of size-4.
                    this.func_230480_a_(checkButton(new RealSlider("sEnergy", this.field_230708_k_ / 2+ (size+=100)-4-10, 185, Data.Client.World.getsEnergy())));
                    this.func_230480_a_(checkButton(new RealSlider("sExcretion", this.field_230708_k_ / 2+ (size+=100)-4-10, 185, Data.Client.World.getsExcretion())));
                    this.func_230480_a_(checkButton(new RealSlider("sDirty", this.field_230708_k_ / 2+ (size+=100)-4-10, 185, Data.Client.World.getsDirty())));
                }

                /**
                 * Enables the widget only when the local player is in creative mode and returns it
                 * so it can be passed straight to the add call. The flag is set once per setup, so
                 * it is not updated while the screen stays open.
                 */
                Widget checkButton(Widget button){
                    button.field_230693_o_=Minecraft.func_71410_x().field_71439_g.func_184812_l_();
                    return button;
                }

                /**
                 * Two-position switch drawn as a 20x10 track with an 8 px knob; sliderValue is
                 * true when the knob sits on the left, and key names the setting it changes.
                 */
                static class RealSlider extends Widget {

                    boolean sliderValue;

                    boolean dragging;

                    String key;

                    public RealSlider(String key, int x, int y, boolean defaultValue) {
                        super(x, y, 20, 10, new TranslationTextComponent(""));
                        this.sliderValue=defaultValue;
                        this.key=key;
                    }

                    /**
                     * While the switch is visible and a press began on it, every drag event
                     * applies the value again, so dragging across the midpoint flips it and sends
                     * another update.
                     */
                    protected void func_230983_a_(double mouseX, double mouseY, double deltaX, double deltaY) {
                        if (this.field_230694_p_ ) {
                            if(dragging) {
                                this.applyValue((int) mouseX);
                            }
                        }
                    }

                    /**
                     * The superclass check decides whether the press hit this widget; only then is
                     * the value applied and dragging started, and true is returned to mark the
                     * press as handled.
                     */
                    @Override
                    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                        if(super.func_231044_a_(mouseX,mouseY,button)){
                            applyValue((int) mouseX);
                            dragging=true;
                            return true;
                        }
                        return false;
                    }


                    /**
                     * Maps mouse x to 0..1 across the track, leaving 4 px at each end, and yields
                     * true for the left half. With x 100 and width 20, a click at 103 gives
                     * (103-104)/12, clamped to 0, so true; a click at 115 gives 11/12 ≈ 0.92, so
                     * false. Every call pushes the value out, even when it is unchanged.
                     */
                    void applyValue(int mouseX) {
                        float val = (float)(mouseX - (this.field_230690_l_ + 4)) / (this.field_230688_j_ - 8);
                        val = MathHelper.func_76131_a(val, 0.0F, 1.0F);
                        sliderValue= val < 0.5;
                        // sBg is the only key kept on the client; every other key is sent to the
                        // server in a setConfig packet.
                        if(key=="sBg"){
                            Setting.setRealBackground(sliderValue);
                        }else{
                            Network.sendToServer(new Network.Server.setConfig(key, sliderValue));
                        }
                    }

                    /**
                     * Ending a press always stops dragging, wherever the mouse is released.
                     */
                    public void func_231000_a__(double mouseX, double mouseY) {
                        dragging=false;
                    }

                    public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
                        if (this.field_230694_p_) {
                            Minecraft minecraft = Minecraft.func_71410_x();
                            minecraft.func_110434_K().func_110577_a(new ResourceLocation("realsurvivor", "textures/gui/reallift.png"));
                            // Hover is recomputed from the mouse position on each frame.
                            this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
                            RenderSystem.enableBlend();
                            RenderSystem.defaultBlendFunc();
                            RenderSystem.enableDepthTest();
                            // The track is drawn in two halves: the left from u 0 and the right
                            // from u 200 - width/2, which is u 190 for the 20 px switch, so both
                            // ends of the texture strip appear.
                            this.func_238474_b_(matrix, this.field_230690_l_, this.field_230691_m_, 0, 77, this.field_230688_j_/2, this.field_230689_k_);
                            this.func_238474_b_(matrix, this.field_230690_l_ + this.field_230688_j_/2, this.field_230691_m_,  200-this.field_230688_j_/2, 77, this.field_230688_j_/2, this.field_230689_k_);
                            // The knob is built from two 4 px halves at u 0 and u 196. It sits at
                            // x when sliderValue is true and at x+width-8 otherwise, and uses row
                            // 67 when active and row 77 when not.
                            this.func_238474_b_(matrix, this.field_230690_l_ + (sliderValue?0:1) * (this.field_230688_j_ - 8), this.field_230691_m_, 0, this.field_230693_o_?67:77, 4, 10);
                            this.func_238474_b_(matrix, this.field_230690_l_ + (sliderValue?0:1) * (this.field_230688_j_ - 8) + 4, this.field_230691_m_, 196, this.field_230693_o_?67:77, 4, 10);

                        }
                    }

                }

            }

        }

    }


    /**
     * Draws the row of status bars near the bottom centre of the screen.
     */
    public static class Overlay{


        /**
         * Bars are laid out left to right, 26 px apart, with food always first at offset 0. Each
         * later bar adds 26 only when it is drawn, so disabled bars leave no gap. y -49 puts the
         * row 49 px above the scaled screen bottom. Every value is used directly as an index into
         * realHubValues, which has 21 entries.
         */
        static public void onSurviverBar(MatrixStack matrices, ClientPlayerEntity player, MainWindow scale){
            int sizeWidth =0;
            // The food level picks the step directly, so level 14 shows entry 14 with text 70.
            realHub.FoodBar.render(matrices,sizeWidth,-49,scale,realHubValue.realHubValues[player.func_71024_bL().func_75116_a()]);
            if(Data.Client.World.getsEnergy()) {
                realHub.EnergyBar.render(matrices,sizeWidth+=26,-49, scale,realHubValue.realHubValues[Data.Client.Player.getEnergy()]);
            }
            if(Data.Client.World.getsExcretion()) {
                realHub.ExcretionBar.render(matrices,sizeWidth+=26,-49, scale,realHubValue.realHubValues[Data.Client.Player.getExcretion()]);
            }
            if(Data.Client.World.getsDirty()) {
                realHub.DirtyBar.render(matrices,sizeWidth+=26,-49, scale,realHubValue.realHubValues[Data.Client.Player.getDirty()]);
            }
            // Air is divided by 15 to get a step. The bar is hidden once that step reaches 20 (air
            // of 300 or more), and negative air is clamped to step 0. For air 150 the step is 10,
            // which shows 50.
            if(!(player.func_70086_ai() / 15 >= 20)) {
                realHub.AirBar.render(matrices,sizeWidth+=26,-49, scale,realHubValue.realHubValues[player.func_70086_ai() / 15 < 0 ? 0 : player.func_70086_ai() / 15]);
            }
        }

    }

    /**
     * Icon cells on reallift.png.
     */
    enum realHub {
        FoodBar(0,43,9,9),
        EnergyBar(10,43,9,9),
        ExcretionBar(20,43,9,9),
        DirtyBar(30,43,9,9),
        AirBar(40,43,9,9);


        int u,v;
        int width,height;

        realHub(int u, int v, int width, int height) {
            this.u=u;
            this.v=v;
            this.width=width;
            this.height=height;
        }

        /**
         * x shifts the bar right of the screen centre and y counts from the scaled screen bottom;
         * the realHubValue supplies the frame cell, text and colour.
         */
        void render(MatrixStack matrices, int x, int y, MainWindow scale, realHubValue realHubValue){
            // Alpha blending lets transparent texture areas show the game behind them; it is
            // turned off again after the text is drawn.
            RenderSystem.enableBlend();
            RenderSystem.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("realsurvivor", "textures/gui/reallift.png"));
            // Draw order is frame, optional background, icon, then the text above.
            Minecraft.func_71410_x().field_71456_v.func_238474_b_(matrices, scale.func_198107_o() / 2 + 5+x, scale.func_198087_p()+ y,realHubValue.getFrameU(), realHubValue.getFrameV(),25, 20);
            if(Setting.realBackground) {
                Minecraft.func_71410_x().field_71456_v.func_238474_b_(matrices, (scale.func_198107_o() / 2) + 10+x, scale.func_198087_p()+y + 2,0,53, 16, 14);
            }
            Minecraft.func_71410_x().field_71456_v.func_238474_b_(matrices, (scale.func_198107_o() / 2) + 13+x, scale.func_198087_p()+y+3,u, v,width, height);
            // The x position subtracts half the character count of the string, not its pixel
            // width, so longer strings shift left by only a few pixels; the text is drawn 8 px
            // above the frame.
            Minecraft.func_71410_x().field_71466_p.func_238405_a_(matrices, realHubValue.getText() + "%", scale.func_198107_o() / 2 + 9+x - ((realHubValue.getText() + "%").length()) / 2, scale.func_198087_p()+(y-8) ,realHubValue.getColor());
            RenderSystem.disableBlend();
        }
    }

    /**
     * One step of a bar. text is the percentage shown, color is the text colour, and frameU and
     * frameV are the texture position of the 25x20 frame.
     */
    static class realHubValue {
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

        int getText() {
            return this.text;
        }

        int getTextPos() {
            return this.textPos;
        }

        int getColor() {
            return this.color;
        }

        int getFrameU() {
            return this.frameU;
        }

        int getFrameV() {
            return this.frameV;
        }


        /**
         * 21 steps, where entry i shows 5 × i, from 0 to 100. Frame u falls by 25 per step to 0,
         * first on row v 23 up to entry 10 (50) and then on row v 0 for entries 11 to 20; entries
         * 1 and 2 share u 200.
         */
        static realHubValue realHubValues[] = {
        new realHubValue(0, 6, 16711680, 225, 23),
        new realHubValue(5, 6, 16465664, 200, 23),
        new realHubValue(10, 2, 16731648, 200, 23),
        new realHubValue(15, 2, 16605696, 175, 23),
        new realHubValue(20, 2, 16679424, 150, 23),
        new realHubValue(25, 2, 16754432, 125, 23),
        new realHubValue(30, 2, 16634112, 100, 23),
        new realHubValue(35, 2, 16634112, 75, 23),
        new realHubValue(40, 2, 16765952, 50, 23),
        new realHubValue(45, 2, 14939392, 25, 23),
        new realHubValue(50, 2, 16639488, 0, 23),
        new realHubValue(55, 2, 15724032, 225, 0),
        new realHubValue(60, 2, 14414592, 200, 0),
        new realHubValue(65, 2, 13428480, 175, 0),
        new realHubValue(70, 2, 13691648, 150, 0),
        new realHubValue(75, 2, 12180480, 125, 0),
        new realHubValue(80, 2, 10865920, 100, 0),
        new realHubValue(85, 2, 10537984, 75, 0),
        new realHubValue(90, 2, 9420544, 50, 0),
        new realHubValue(95, 2, 7842048, 25, 0),
        new realHubValue(100, 1, 6921984, 0, 0),
        };
    }

}
