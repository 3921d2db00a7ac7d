// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.item;

public class Items {
    public static final Item field_151133_ar = new Item(new Item.Properties().func_200917_a(16));
}
