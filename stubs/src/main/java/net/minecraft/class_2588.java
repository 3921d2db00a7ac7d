// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

import net.minecraft.util.text.TranslationTextComponent;

/** TranslatableText, through the same English strings as the Forge side. */
public class class_2588 implements class_2561 {
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return TranslationTextComponent.translate(key);
    }
}
