package com.example.fulbright.fabric;

import com.example.fulbright.FulbrightMod;

import net.fabricmc.api.ClientModInitializer;

public class FulbrightModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // All setup, including keybind and tick registration, happens in init.
        FulbrightMod.init();
    }
}
