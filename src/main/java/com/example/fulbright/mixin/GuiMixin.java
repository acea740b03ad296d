package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class GuiMixin {

    @Unique
    private static final class_2960 LIGHTBULB_TEXTURE = new class_2960(FulbrightMod.MOD_ID, "textures/gui/lightbulb.png");

    @Inject(method = "render", at = @At("TAIL"))
    private void onRenderTail(class_332 graphics, float partialTick, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1690.field_1842) return;

        // Both the effect and the HUD option must be on; zero progress draws nothing.
        if (!FulbrightMod.isFullbrightEnabled || !FulbrightMod.isHudEnabled()) return;

        float progress = (float) FulbrightMod.getFadeProgress();
        if (progress <= 0.0f) return;

        int screenWidth = mc.method_22683().method_4486();
        int screenHeight = mc.method_22683().method_4502();

        int iconWidth = 18;
        int iconHeight = 24;
        // Anchored 4 pixels in from the bottom-right; e.g. screenWidth 480 gives x = 480 - 18 - 4
        // = 458.
        int x = screenWidth - iconWidth - 4;
        int y = screenHeight - iconHeight - 4;

        // Icon alpha follows fadeProgress; it must be reset afterwards, or later draws inherit it.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, progress);

        graphics.method_25293(LIGHTBULB_TEXTURE, x, y, iconWidth, iconHeight,
                0, 0, 557, 731, 557, 731);

        // Restores opaque white for the rest of the frame.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
