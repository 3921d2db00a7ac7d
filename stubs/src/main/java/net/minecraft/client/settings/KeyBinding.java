// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
    }

    public String getKeyDescription() {
        return description;
    }

    public void press() {
        pressTime++;
    }

    /** True once for each press. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
