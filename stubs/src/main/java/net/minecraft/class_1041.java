package net.minecraft;

// Stand-in for Minecraft's Window: its GUI-scaled size.
public record class_1041(int width, int height) {
    public int method_4486() { return width; }
    public int method_4502() { return height; }
}
