/*
 * Keeps the mod's settings in public static fields that other code reads directly, and copies them
 * from and to fulbright.properties in the platform config folder. saveConfig writes all seven, one
 * key=value line each, under the same keys loadConfig reads, so saving and then loading keeps
 * every value. I/O errors in either method are only printed to standard error.
 */
package com.example.fulbright;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class FulbrightConfig {
    public static boolean enabled = true;
    public static int maxBrightness = 15;
    public static int fadeDuration = 20;
    public static boolean clearFog = true;
    public static float saturationFactor = 1.2f;
    public static float contrastFactor = 1.05f;
    public static boolean hudEnabled = true;

    private static final Path FILE = Platform.getConfigFolder().resolve("fulbright.properties");

    // A missing file, or a setting that the file lacks, keeps its default.
    public static void loadConfig() {
        Properties props = new Properties();
        if (Files.exists(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                props.load(reader);
            } catch (IOException e) {
                System.err.println("Fulbright: " + e);
            }
        }
        // The fallback is the field's current value, not its initial one, so a key absent from the
        // file keeps whatever an earlier load or edit set. Boolean.parseBoolean gives false for
        // any text but true (in any case), while a number that does not parse throws
        // NumberFormatException out of loadConfig, with the fields above it already assigned.
        enabled = Boolean.parseBoolean(props.getProperty("enabled", "" + enabled));
        maxBrightness = Integer.parseInt(props.getProperty("maxBrightness", "" + maxBrightness));
        fadeDuration = Integer.parseInt(props.getProperty("fadeDuration", "" + fadeDuration));
        clearFog = Boolean.parseBoolean(props.getProperty("clearFog", "" + clearFog));
        saturationFactor = Float.parseFloat(props.getProperty("saturationFactor", "" + saturationFactor));
        contrastFactor = Float.parseFloat(props.getProperty("contrastFactor", "" + contrastFactor));
        hudEnabled = Boolean.parseBoolean(props.getProperty("hudEnabled", "" + hudEnabled));
    }

    public static void saveConfig() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, "enabled=" + enabled + "\nmaxBrightness=" + maxBrightness + "\nfadeDuration=" + fadeDuration
                    + "\nclearFog=" + clearFog + "\nsaturationFactor=" + saturationFactor + "\ncontrastFactor=" + contrastFactor
                    + "\nhudEnabled=" + hudEnabled + "\n");
        } catch (IOException e) {
            System.err.println("Fulbright: " + e);
        }
    }
}
