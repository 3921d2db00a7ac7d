// Stand-in for Mojang's blaze3d (Minecraft 1.16), written for the stand-in game: only what realsurvivor calls.
package com.mojang.blaze3d.systems;

/** Render state is not kept: the stand-in only prints what is drawn. */
public class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void blendFunc(int source, int destination) {
    }

    public static void enableDepthTest() {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
