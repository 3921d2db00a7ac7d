/*
 * Runs the game class standin.Game in a child JVM that uses this JVM's java binary and classpath.
 * It feeds the script lines to that JVM on stdin and returns everything it printed, with stderr
 * merged in. Tests search that text with count or read the saved world with worldSettings.
 */
package forge;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.minecraft.nbt.CompoundNBT;

/** Starts the stand-in game in a JVM of its own, types the lines as a player would, and returns what it prints. */
final class Play {
    /** Each part is a line, or an array of lines. */
    static String forge(Path dir, Object... lines) throws Exception {
        return game(dir, false, lines);
    }

    static String fabric(Path dir, Object... lines) throws Exception {
        return game(dir, true, lines);
    }

    private static String game(Path dir, boolean fabric, Object... parts) throws Exception {
        List<String> lines = new ArrayList<>();
        // A String[] part, such as one from repeat, adds each of its lines; any other non-String
        // part throws ClassCastException.
        for (Object part : parts) lines.addAll(part instanceof String[] ? Arrays.asList((String[]) part) : Arrays.asList((String) part));
        List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "standin.Game", "--dir", dir.toString()));
        if (fabric) command.add("--fabric");
        java.lang.Process game = new ProcessBuilder(command).redirectErrorStream(true).start();
        // All the lines plus "quit" are written, and stdin is closed, before any output is read.
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", lines) + "\nquit\n").getBytes(UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream printed = game.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = printed.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        // The wait starts only once the output has ended; a game still running after 60 seconds is
        // killed.
        if (!game.waitFor(60, TimeUnit.SECONDS)) game.destroyForcibly();
        return out.toString("UTF-8");
    }

    /** The world's realsurvivor settings as saved. */
    static CompoundNBT worldSettings(Path dir) {
        return CompoundNBT.readFile(dir.resolve("world/data/realsurvivor.dat")).func_74775_l("data").func_74775_l("realsurvivor");
    }

    static String[] repeat(int times, String line) {
        String[] lines = new String[times];
        Arrays.fill(lines, line);
        return lines;
    }

    static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so a match at the very end still counts, and quote
        // makes characters such as "." literal. For example, "a.b." splits into 3 pieces, giving
        // 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
