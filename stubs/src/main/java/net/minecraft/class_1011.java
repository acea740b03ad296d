package net.minecraft;

// Stand-in for Minecraft's NativeImage: pixels packed with red in the low byte, alpha in the high.
public class class_1011 {
    final int width;
    final int[] pixels;

    public class_1011(int width, int height) { this.width = width; this.pixels = new int[width * height]; }
    public int method_4315(int x, int y) { return pixels[x + y * width]; }
    public void method_4305(int x, int y, int colour) { pixels[x + y * width] = colour; }
}
