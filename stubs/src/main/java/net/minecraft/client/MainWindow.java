// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

/** The GLFW window, at a GUI scale of 2. */
public class MainWindow {
    private final long handle;

    public MainWindow(long handle) {
        this.handle = handle;
    }

    public int func_198107_o() {
        int[] width = new int[1];
        GLFW.glfwGetFramebufferSize(handle, width, new int[1]);
        return width[0] / 2;
    }

    public int func_198087_p() {
        int[] height = new int[1];
        GLFW.glfwGetFramebufferSize(handle, new int[1], height);
        return height[0] / 2;
    }
}
