// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public ClientPlayerEntity field_71439_g;
    public final AbstractGui field_71456_v = new AbstractGui();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final MainWindow window;
    public Screen currentScreen;

    public Minecraft(MainWindow window) {
        this.window = window;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public MainWindow getMainWindow() {
        return window;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Opens the screen that GuiOpenEvent leaves in place (none when it is cancelled). */
    public void func_147108_a(Screen screen) {
        // Unlike Minecraft, a null screen is not swapped for the title screen when no world is
        // loaded, and the old screen is never closed.
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        currentScreen = event.getGui();
        if (currentScreen != null) currentScreen.init(this, window.func_198107_o(), window.func_198087_p());
    }
}
