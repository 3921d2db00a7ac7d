// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
