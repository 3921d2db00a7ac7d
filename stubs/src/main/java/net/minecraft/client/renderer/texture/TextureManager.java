// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Draw;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        Draw.bind(location.getNamespace(), location.getPath());
    }
}
