// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.TranslationTextComponent;

/** The title screen. */
public class MainMenuScreen extends Screen {
    public MainMenuScreen() {
        super(new TranslationTextComponent("narrator.screen.title"));
    }
}
