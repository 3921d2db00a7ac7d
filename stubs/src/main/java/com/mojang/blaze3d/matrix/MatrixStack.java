// Stand-in for Mojang's blaze3d (Minecraft 1.16), written for the stand-in game: only what realsurvivor calls.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
