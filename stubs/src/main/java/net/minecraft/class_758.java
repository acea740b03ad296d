package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

// Stand-in for Minecraft's FogRenderer: plain fog that ends at the view distance.
public class class_758 {
    public enum class_4596 { FOG_TERRAIN }

    public static void method_3211(class_4184 camera, class_758.class_4596 mode, float viewDistance, boolean thickFog, float partialTick) {
        // Camera, mode and thickFog are ignored, unlike Minecraft; 192 gives start 172.8, end 192.
        RenderSystem.setShaderFogStart(viewDistance - Math.max(4f, viewDistance / 10));
        RenderSystem.setShaderFogEnd(viewDistance);
    }
}
