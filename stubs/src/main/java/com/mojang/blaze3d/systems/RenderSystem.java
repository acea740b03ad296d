package com.mojang.blaze3d.systems;

// Stand-in for Minecraft's RenderSystem: keeps the fog and shader colour for the renderer to read.
public class RenderSystem {
    public static float fogStart, fogEnd;
    public static float[] shaderColor = {1f, 1f, 1f, 1f};

    public static void setShaderFogStart(float start) { fogStart = start; }
    public static void setShaderFogEnd(float end) { fogEnd = end; }
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] {r, g, b, a}; }
}
