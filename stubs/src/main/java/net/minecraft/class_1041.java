// Stand-in for Minecraft 1.16 under Fabric's intermediary names, written for the stand-in game: only what realsurvivor calls.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

/** Window: the GLFW window, at a GUI scale of 2. */
public class class_1041 {
    private final long handle;

    public class_1041(long handle) {
        this.handle = handle;
    }

    public int method_4486() {
        int[] width = new int[1];
        GLFW.glfwGetFramebufferSize(handle, width, new int[1]);
        return width[0] / 2;
    }

    public int method_4502() {
        int[] height = new int[1];
        GLFW.glfwGetFramebufferSize(handle, new int[1], height);
        return height[0] / 2;
    }
}
