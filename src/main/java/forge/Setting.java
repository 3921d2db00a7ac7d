/*
 * Keeps the bar-background switch in a static field and in a properties file in Forge's config
 * directory. registerConfig reads the file at startup and gives true when the file or the key is
 * absent; setRealBackground updates the field and rewrites the file. Any I/O failure is rethrown
 * as UncheckedIOException.
 */
package forge;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Client settings, kept in config/realsurvivor-client.properties. The bar background is on
 * until it is switched off.
 */
public class Setting {
    public static boolean realBackground = true;

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve("realsurvivor-client.properties");
    }

    public static void registerConfig() {
        Properties settings = new Properties();
        if (Files.exists(file())) {
            try (InputStream in = Files.newInputStream(file())) {
                settings.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // parseBoolean gives true only for "true" in any letter case, so a stored "yes" or "1"
        // turns the background off.
        realBackground = Boolean.parseBoolean(settings.getProperty("realBackground", "true"));
    }

    public static void setRealBackground(boolean value) {
        realBackground = value;
        // A fresh Properties is written each time, so afterwards the file holds only this key.
        Properties settings = new Properties();
        settings.setProperty("realBackground", Boolean.toString(value));
        try {
            Files.createDirectories(file().getParent());
            try (OutputStream out = Files.newOutputStream(file())) {
                settings.store(out, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
