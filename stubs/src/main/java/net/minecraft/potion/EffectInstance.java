// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    public int duration;

    public EffectInstance(Effect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public Effect getPotion() {
        return effect;
    }
}
