package dev.architectury.platform;

import java.nio.file.Path;

// Stand-in for Architectury's Platform: the config folder of the game directory.
public class Platform {
    /**
     * Relative here, so it follows the working directory; Architectury returns the loader's config
     * folder.
     */
    public static Path getConfigFolder() { return Path.of("config"); }
}
