// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** MathHelper. */
public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
