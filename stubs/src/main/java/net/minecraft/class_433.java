// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

/** GameMenuScreen, with the three buttons that realsurvivor looks for. */
public class class_433 extends class_437 {
    public class_433(boolean showMenu) {
        super(new class_2588("menu.game"));
    }

    @Override
    protected void method_25426() {
        method_25411(new class_4185(field_22789 / 2 - 102, height / 4 + 8, 204, 20,
                new class_2588("menu.returnToGame"), button -> field_22787.method_1507(null)));
        method_25411(new class_4185(field_22789 / 2 - 102, height / 4 + 32, 98, 20,
                new class_2588("gui.advancements"), button -> { }));
        method_25411(new class_4185(field_22789 / 2 + 4, height / 4 + 32, 98, 20,
                new class_2588("gui.stats"), button -> { }));
    }
}
