// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** TitleScreen. */
public class class_442 extends class_437 {
    public class_442() {
        super(new class_2588("narrator.screen.title"));
    }
}
