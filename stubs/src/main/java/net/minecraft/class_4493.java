// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** GlStateManager: render state is not kept, the stand-in only prints what is drawn. */
public class class_4493 {
    public static void method_22056() {
    }

    public static void method_21984(int source, int destination) {
    }

    public static void method_22053() {
    }
}
