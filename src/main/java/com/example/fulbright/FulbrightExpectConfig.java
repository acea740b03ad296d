package com.example.fulbright;

import com.example.fulbright.fabric.FulbrightExpectConfigImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.class_437;

public class FulbrightExpectConfig {
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static class_437 getConfigScreen(class_437 parent) {
        return FulbrightExpectConfigImpl.getConfigScreen(parent);
    }
}
