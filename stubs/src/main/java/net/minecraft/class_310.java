// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** MinecraftClient. */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_332 field_1705 = new class_332();
    public final class_327 field_1772 = new class_327();
    private final class_1060 textureManager = new class_1060();
    private final class_1041 window;
    public class_437 field_1755;

    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    /** openScreen. */
    public void method_1507(class_437 screen) {
        // A null screen only clears the current one here, whereas Minecraft opens the title screen
        // when no world is loaded.
        field_1755 = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
    }
}
