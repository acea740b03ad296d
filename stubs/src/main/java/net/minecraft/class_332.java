package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;

// Stand-in for Minecraft's GuiGraphics: records each draw with the shader alpha in force.
public class class_332 {
    final List<String> draws = new ArrayList<>();

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        // Flags textures absent from the classpath, where Minecraft would draw its missing-texture
        // pattern.
        boolean missing = getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null;
        draws.add("blit " + texture + " " + x + " " + y + " " + width + " " + height + " alpha " + RenderSystem.shaderColor[3] + (missing ? " missing" : ""));
    }
}
