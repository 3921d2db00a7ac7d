// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** ClientPlayerEntity. */
public class class_746 {
    public final class_1702 hungerManager = new class_1702();
    public int air = 300;
    public boolean creative;

    public class_1702 method_7344() {
        return hungerManager;
    }

    public int method_5669() {
        return air;
    }

    public boolean method_7337() {
        return creative;
    }
}
