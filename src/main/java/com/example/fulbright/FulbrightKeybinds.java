package com.example.fulbright;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class FulbrightKeybinds {
    /**
     * Default code 71 on field_1668; presses are drained by the client tick handler.
     */
    public static final class_304 TOGGLE_KEY = new class_304(
            "key.fulbright.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_G,
            "category.fulbright.mod"
    );

    /**
     * Must run during client init, before any tick polls TOGGLE_KEY.
     */
    public static void register() {
        KeyMappingRegistry.register(TOGGLE_KEY);
    }
}
