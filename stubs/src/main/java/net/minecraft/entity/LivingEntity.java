// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public class LivingEntity extends Entity {
    public final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    public boolean sleeping;

    public boolean func_70608_bn() {
        return sleeping;
    }

    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.getPotion(), effect);
        return true;
    }

    /** One tick of the active effects: each runs down and ends at 0. */
    public void tickEffects() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
