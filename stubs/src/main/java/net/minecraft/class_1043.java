package net.minecraft;

// Stand-in for Minecraft's DynamicTexture: an upload copies the image to what the renderer reads.
public class class_1043 {
    private final class_1011 image;
    int[] uploaded;
    int uploads;

    public class_1043(class_1011 image) { this.image = image; }

    public void method_4524() {
        uploaded = image.pixels.clone();
        uploads++;
    }
}
