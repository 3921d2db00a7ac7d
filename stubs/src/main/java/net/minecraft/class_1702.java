// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** HungerManager. */
public class class_1702 {
    public int foodLevel = 20;

    public int method_7586() {
        return foodLevel;
    }
}
