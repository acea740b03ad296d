package net.minecraft;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.fabricmc.loader.Launcher;

// Stand-in for Minecraft's Component: translatable text from the mods' English lang files.
public record class_2561(String key) {
    private static final Map<String, String> LANG = new HashMap<>();

    static {
        // Only the mods' en_us files load, not vanilla text or the game's chosen language.
        for (String id : Launcher.MOD_IDS) {
            InputStream in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + id + "/lang/en_us.json");
            if (in != null) LANG.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
        }
    }

    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public String getString() { return LANG.getOrDefault(key, key); }
}
