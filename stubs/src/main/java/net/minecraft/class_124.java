// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** Formatting. */
public enum class_124 {
    field_1060('a'), field_1061('c'), field_1068('f');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
