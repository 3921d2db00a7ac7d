// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

/** The pause menu, with the three buttons that realsurvivor looks for. */
public class IngameMenuScreen extends Screen {
    public IngameMenuScreen(boolean isFullMenu) {
        super(new TranslationTextComponent("menu.game"));
    }

    @Override
    public void func_231160_c_() {
        func_230480_a_(new Button(field_230708_k_ / 2 - 102, height / 4 + 8, 204, 20,
                new TranslationTextComponent("menu.returnToGame"), button -> field_230706_i_.func_147108_a(null)));
        func_230480_a_(new Button(field_230708_k_ / 2 - 102, height / 4 + 32, 98, 20,
                new TranslationTextComponent("gui.advancements"), button -> { }));
        func_230480_a_(new Button(field_230708_k_ / 2 + 4, height / 4 + 32, 98, 20,
                new TranslationTextComponent("gui.stats"), button -> { }));
    }
}
