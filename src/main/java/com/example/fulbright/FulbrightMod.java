package com.example.fulbright;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.class_310;

public class FulbrightMod {
    public static final String MOD_ID = "fulbright";

    /**
     * Stays true through a fade-out until fadeProgress reaches 0, so the mixins keep applying
     * while it fades.
     */
    public static boolean isFullbrightEnabled = false;

    private static double fadeProgress = 0.0;

    public static void init() {
        FulbrightConfig.loadConfig();
        isFullbrightEnabled = FulbrightConfig.enabled;
        // Starts at the end state, so no fade plays on launch.
        fadeProgress = isFullbrightEnabled ? 1.0 : 0.0;

        FulbrightKeybinds.register();

        ClientTickEvent.CLIENT_POST.register((class_310 client) -> {
            // Without field_1724 nothing advances: keys are not drained and the fade pauses.
            if (client.field_1724 == null) return;

            // Drains every queued press, so an even count leaves the setting unchanged; each press
            // saves.
            while (FulbrightKeybinds.TOGGLE_KEY.method_1436()) {
                FulbrightConfig.enabled = !FulbrightConfig.enabled;
                FulbrightConfig.saveConfig();
            }

            // Example: fadeDuration 20 gives a step of 0.05, a full fade in 20 ticks; max guards
            // against zero or negative values.
            double step = 1.0 / Math.max(1, FulbrightConfig.fadeDuration);

            if (FulbrightConfig.enabled) {
                isFullbrightEnabled = true;
                if (fadeProgress < 1.0) {
                    fadeProgress = Math.min(1.0, fadeProgress + step);
                }
            } else {
                if (fadeProgress > 0.0) {
                    fadeProgress = Math.max(0.0, fadeProgress - step);
                } else {
                    // Cleared only once fully faded out.
                    isFullbrightEnabled = false;
                }
            }
        });
    }

    public static boolean isEnabled() {
        return fadeProgress > 0.0;
    }

    public static boolean isFading() {
        return fadeProgress > 0.0 && fadeProgress < 1.0;
    }

    public static double getFadeProgress() {
        return fadeProgress;
    }

    public static double getMaxBrightness() {
        return FulbrightConfig.maxBrightness;
    }

    public static boolean isFogClearEnabled() {
        return FulbrightConfig.clearFog;
    }

    public static boolean isHudEnabled() {
        return FulbrightConfig.hudEnabled;
    }

    public static float getSaturationFactor() {
        return FulbrightConfig.saturationFactor;
    }

    public static float getContrastFactor() {
        return FulbrightConfig.contrastFactor;
    }
}
