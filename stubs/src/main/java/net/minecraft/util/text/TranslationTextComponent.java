// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

/** Translated through the few English strings of the game that the stand-in shows; other keys stay as they are. */
public class TranslationTextComponent implements ITextComponent {
    private static final Map<String, String> ENGLISH = new HashMap<>();
    static {
        ENGLISH.put("menu.returnToGame", "Back to Game");
        ENGLISH.put("gui.advancements", "Advancements");
        ENGLISH.put("gui.stats", "Statistics");
    }
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    public static String translate(String key) {
        return ENGLISH.getOrDefault(key, key);
    }

    @Override
    public String getString() {
        return translate(key);
    }
}
