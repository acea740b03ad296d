package com.example.fulbright.fabric;

import com.example.fulbright.FulbrightExpectConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class FulbrightModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Mod Menu calls this with its current screen as the parent, which the config screen
        // returns to.
        return FulbrightExpectConfig::getConfigScreen;
    }
}
