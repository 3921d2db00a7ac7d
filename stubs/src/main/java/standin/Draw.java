// Part of the stand-in game: not Minecraft's renderer.
package standin;

/** Drawing in the stand-in game: each text, texture rectangle and button drawn is printed, one line each. */
public final class Draw {
    private static String texture = "none";

    public static void bind(String namespace, String path) {
        boolean found = Draw.class.getResource("/assets/" + namespace + "/" + path) != null;
        texture = namespace + ":" + path + (found ? "" : " (missing)");
    }

    public static void texture(int x, int y, int u, int v, int width, int height) {
        System.out.println("texture " + texture + " at " + x + "," + y + " uv " + u + "," + v + " size " + width + "x" + height);
    }

    /** Formatting codes are left out of the printed text. */
    public static void text(String text, float x, float y, int color, String how) {
        System.out.println("text \"" + text.replaceAll("\u00a7.", "") + "\" at " + (int) x + "," + (int) y
                + String.format(" #%06x", color & 0xFFFFFF) + how);
    }

    public static void button(String label, int x, int y, int width, int height, boolean active) {
        System.out.println("button \"" + label + "\" at " + x + "," + y + " size " + width + "x" + height
                + (active ? "" : " inactive"));
    }
}
