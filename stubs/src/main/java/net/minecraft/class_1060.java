// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

import standin.Draw;

/** TextureManager. */
public class class_1060 {
    public void method_22813(class_2960 id) {
        Draw.bind(id.namespace, id.path);
    }
}
