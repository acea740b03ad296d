/*
 * Tests the mod end to end through the stub launcher. Each play call writes optional settings into
 * a fresh game directory, starts a child JVM there with this JVM's classpath, pipes in commands
 * and keeps only the printed lines whose first word matches a pattern. Tests then compare those
 * lines, or the saved properties file, with exact expected text.
 */
package com.example.fulbright;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FulbrightGameTest {
    /**
     * VANILLA is what the stub fog gives at view distance 192: start 192 - max(4, 19.2) = 172.8,
     * end 192.
     */
    static final String OFF = "enabled=false\nfadeDuration=4\n", CLEAR = "fog 10000.0 20000.0", VANILLA = "fog 172.8 192.0";
    @TempDir
    Path root;
    Path file;

    /** Plays a fresh game in a child JVM; returns the lines whose first word matches `words`. */
    String play(String settings, String commands, String words) throws Exception {
        file = Files.createDirectories(Files.createTempDirectory(root, "game").resolve("config")).resolve("fulbright.properties");
        if (settings != null) Files.writeString(file, settings);
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.Launcher").directory(file.getParent().getParent().toFile()).redirectErrorStream(true).start();
        game.getOutputStream().write(commands.getBytes());
        // Closing standard input ends the game's read loop; without it the child keeps waiting for
        // input and waitFor never returns.
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), out);
        // With an empty pattern only empty lines or lines starting with a space pass, which
        // callers use when they check only the saved file.
        return out.lines().filter(line -> line.split(" ")[0].matches(words)).collect(Collectors.joining("\n"));
    }

    @Test
    void startAppliesMixinsAndSavedDisabledStartsUnbrightened() throws Exception {
        assertTrue(play("enabled=false", "frame", "loaded|gamma|fog|blit").matches("loaded \\[fulbright]; mixins applied: 5 .*\ngamma 0.5\n" + VANILLA));
    }

    @Test
    void keyPressFlipsAndSavesButTwoInOneTickDoNot() throws Exception {
        play(null, "key\ntick", "");
        assertTrue(Files.readString(file).contains("enabled=false"));
        play(null, "key 2\ntick", "");
        assertTrue(Files.readString(file).contains("enabled=true"));
    }

    @Test
    void fadeFollowsTicksPausesWithoutPlayerAndStaysOnUntilZero() throws Exception {
        // Expected gamma is 0.5 + (15 - 0.5) x progress, with progress moving a quarter per tick
        // at fadeDuration 4: two ticks give 7.75, the three ticks without a player change nothing,
        // and three ticks down from full give 4.125.
        assertEquals(String.join("\n", "gamma 7.75", CLEAR, "gamma 7.75", CLEAR, "gamma 4.125", CLEAR, "gamma 0.5", CLEAR, "gamma 0.5", VANILLA),
                play(OFF, "key\ntick 2\nframe\nleave\ntick 3\nframe\njoin\ntick 2\nkey\ntick 3\nframe\ntick\nframe\ntick\nframe", "gamma|fog"));
    }

    @Test
    void gammaBlendsFromVanillaTowardMaxBrightness() throws Exception {
        assertEquals("gamma 1.125", play(OFF + "maxBrightness=3", "key\ntick\nframe", "gamma"));
    }

    @Test
    void lightmapIsRewrittenFromVanillaEachFrame() throws Exception {
        assertEquals("light 0,0 20,16,12 15,15 255,241,237 uploads 1\nlight 0,0 138,135,133 15,15 255,253,251 uploads 2\n"
                + "light 0,0 255,255,255 15,15 255,255,255 uploads 2\n".repeat(2).trim(),
                play("enabled=false\nfadeDuration=2", "frame\nkey\ntick\nframe\ntick\nframe\nframe", "light"));
    }

    @Test
    void fogIsClearedOnlyWithClearFogOn() throws Exception {
        assertEquals(CLEAR, play(null, "frame", "fog"));
        assertEquals(VANILLA, play("clearFog=false", "frame", "fog"));
    }

    @Test
    void hudIconFollowsProgressAndHidesWithF1OrHudOff() throws Exception {
        assertEquals("blit fulbright:textures/gui/lightbulb.png 458 242 18 24 alpha 0.25", play(OFF, "key\ntick\nframe\nf1\nframe", "blit"));
        assertEquals("", play("hudEnabled=false", "frame", "blit"));
    }

    @Test
    void configScreenSavesValidValuesAndRefusesOutOfBounds() throws Exception {
        assertEquals("5 Saturation: 1.2 (default 1.2)\n5 Saturation: 5 (default 1.2)\ncannot save, not valid: Saturation: 5 (default 1.2)",
                play(null, "menu\nset 5 5\nsave", "5|cannot"));
        assertFalse(Files.exists(file));
        // After saving maxBrightness 10 and enabled false, the first frame is still at full
        // progress; one tick of the default 20-tick fade gives 0.5 + 9.5 x 19/20 = 9.525.
        assertEquals("gamma 10.0\ngamma 9.525", play(null, "menu\nset 2 10\nset 1 false\nsave\nframe\ntick\nframe", "gamma"));
        assertTrue(Files.readString(file).contains("maxBrightness=10"));
    }

    @Test
    void zeroFadeDurationFadesInOneTick() throws Exception {
        assertEquals("gamma 15.0", play("enabled=false\nfadeDuration=0", "key\ntick\nframe", "gamma"));
    }
}
