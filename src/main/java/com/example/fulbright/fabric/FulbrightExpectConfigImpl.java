package com.example.fulbright.fabric;

import com.example.fulbright.FulbrightConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class FulbrightExpectConfigImpl {
    /**
     * Each entry writes its field only on save, and saveConfig is the saving runnable that
     * persists them.
     */
    public static class_437 getConfigScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("config.fulbright.title"));

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("config.fulbright.category.general"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.fulbright.enabled"), FulbrightConfig.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(val -> FulbrightConfig.enabled = val)
                .build());

        // Range 1 to 100; this is the gamma target that OptionInstanceMixin fades toward.
        general.addEntry(entryBuilder.startIntSlider(class_2561.method_43471("config.fulbright.max_brightness"), FulbrightConfig.maxBrightness, 1, 100)
                .setDefaultValue(15)
                .setSaveConsumer(val -> FulbrightConfig.maxBrightness = val)
                .build());

        // Ticks for a full fade; the lower bound of 1 keeps the tick step at most 1.0.
        general.addEntry(entryBuilder.startIntSlider(class_2561.method_43471("config.fulbright.fade_duration"), FulbrightConfig.fadeDuration, 1, 100)
                .setDefaultValue(20)
                .setSaveConsumer(val -> FulbrightConfig.fadeDuration = val)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.fulbright.clear_fog"), FulbrightConfig.clearFog)
                .setDefaultValue(true)
                .setSaveConsumer(val -> FulbrightConfig.clearFog = val)
                .build());

        // Bounded to 0.5 to 3.0; a factor of 1.0 leaves saturation unchanged.
        general.addEntry(entryBuilder.startFloatField(class_2561.method_43471("config.fulbright.saturation"), FulbrightConfig.saturationFactor)
                .setDefaultValue(1.2f)
                .setMin(0.5f).setMax(3.0f)
                .setSaveConsumer(val -> FulbrightConfig.saturationFactor = val)
                .build());

        // A factor of 1.0 is the identity; above it, channels are pushed away from 127.5.
        general.addEntry(entryBuilder.startFloatField(class_2561.method_43471("config.fulbright.contrast"), FulbrightConfig.contrastFactor)
                .setDefaultValue(1.05f)
                .setMin(0.5f).setMax(3.0f)
                .setSaveConsumer(val -> FulbrightConfig.contrastFactor = val)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.fulbright.hud_enabled"), FulbrightConfig.hudEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(val -> FulbrightConfig.hudEnabled = val)
                .build());

        builder.setSavingRunnable(FulbrightConfig::saveConfig);
        return builder.build();
    }
}
