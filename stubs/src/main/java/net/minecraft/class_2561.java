// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** Text. */
public interface class_2561 {
    String getString();
}
