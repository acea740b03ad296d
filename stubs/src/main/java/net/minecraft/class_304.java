package net.minecraft;

// Stand-in for Minecraft's KeyMapping: counts the presses not yet consumed.
public class class_304 {
    final int keyCode;
    int clicks;

    public class_304(String name, class_3675.class_307 type, int keyCode, String category) { this.keyCode = keyCode; }

    public boolean method_1436() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
