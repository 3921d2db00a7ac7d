// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76440_q = new Effect("minecraft:blindness");
    public static final Effect field_76436_u = new Effect("minecraft:poison");
}
