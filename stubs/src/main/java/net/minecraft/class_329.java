package net.minecraft;

// Stand-in for Minecraft's Gui: the HUD, which here draws nothing of its own.
public class class_329 {
    public void method_1753(class_332 graphics, float partialTick) { }
}
