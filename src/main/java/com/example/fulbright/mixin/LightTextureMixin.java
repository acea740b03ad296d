package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_765.class)
public class LightTextureMixin {

    @Shadow @Final private class_1011 field_4133;
    @Shadow @Final private class_1043 field_4138;
    @Shadow private boolean field_4135;

    /**
     * Runs at HEAD so field_4135 is true before the vanilla body executes.
     */
    @Inject(method = "updateLightTexture", at = @At("HEAD"))
    private void onUpdateLightTextureHead(float partialTicks, CallbackInfo ci) {
        if (FulbrightMod.isFullbrightEnabled) {
            this.field_4135 = true;
        }
    }

    /**
     * Rewrites all 16x16 entries of field_4133 after vanilla fills them, then calls method_4524
     * once.
     */
    @Inject(method = "updateLightTexture", at = @At("TAIL"))
    private void onUpdateLightTextureTail(float partialTicks, CallbackInfo ci) {
        if (FulbrightMod.isFullbrightEnabled) {
            double progress = FulbrightMod.getFadeProgress();

            float saturationFactor = FulbrightMod.getSaturationFactor();
            float contrastFactor = FulbrightMod.getContrastFactor();

            for (int skyLevel = 0; skyLevel < 16; skyLevel++) {
                for (int blockLevel = 0; blockLevel < 16; blockLevel++) {
                    int originalColor = this.field_4133.method_4315(blockLevel, skyLevel);

                    // Red sits in the low byte; alpha is carried through unchanged.
                    int r = originalColor & 0xFF;
                    int g = (originalColor >> 8) & 0xFF;
                    int b = (originalColor >> 16) & 0xFF;
                    int a = (originalColor >> 24) & 0xFF;

                    // Lerps each channel toward 255 by progress; e.g. r 40 at progress 0.5 gives
                    // 147.5.
                    float targetR = (float) (r + (255 - r) * progress);
                    float targetG = (float) (g + (255 - g) * progress);
                    float targetB = (float) (b + (255 - b) * progress);

                    // Weighted luma; saturation scales each channel's distance from it, and a
                    // factor of 1 keeps the colour.
                    float luma = 0.2126f * targetR + 0.7152f * targetG + 0.0722f * targetB;

                    float satR = luma + (targetR - luma) * saturationFactor;
                    float satG = luma + (targetG - luma) * saturationFactor;
                    float satB = luma + (targetB - luma) * saturationFactor;

                    // Contrast pivots at mid-grey 127.5; e.g. 200 with a factor of 1.05 becomes
                    // 203.6.
                    float conR = ((satR - 127.5f) * contrastFactor) + 127.5f;
                    float conG = ((satG - 127.5f) * contrastFactor) + 127.5f;
                    float conB = ((satB - 127.5f) * contrastFactor) + 127.5f;

                    // Factors above 1 can push values outside 0 to 255, so they are truncated and
                    // then clamped before repacking.
                    int finalR = Math.max(0, Math.min(255, (int)conR));
                    int finalG = Math.max(0, Math.min(255, (int)conG));
                    int finalB = Math.max(0, Math.min(255, (int)conB));

                    // Repacks in the same byte order it was read.
                    int newColor = finalR | (finalG << 8) | (finalB << 16) | (a << 24);
                    this.field_4133.method_4305(blockLevel, skyLevel, newColor);
                }
            }

            // One call after the whole table, not one per entry.
            this.field_4138.method_4524();
        }
    }
}
