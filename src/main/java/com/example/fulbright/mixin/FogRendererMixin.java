package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4184;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public class FogRendererMixin {
    /**
     * Runs after vanilla fog setup so these values override it.
     */
    @Inject(method = "setupFog", at = @At("TAIL"))
    private static void onSetupFogTail(class_4184 camera, class_758.class_4596 mode, float viewDistance, boolean thickFog, float partialTick, CallbackInfo ci) {
        if (FulbrightMod.isFullbrightEnabled && FulbrightMod.isFogClearEnabled()) {
            // Moves fog start and end far out to hide fog; this applies during fade-out too and is
            // not scaled by progress.
            RenderSystem.setShaderFogStart(10000f);
            RenderSystem.setShaderFogEnd(20000f);
        }
    }
}
