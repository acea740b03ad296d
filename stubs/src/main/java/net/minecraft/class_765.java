package net.minecraft;

// Stand-in for Minecraft's LightTexture: a 16x16 lightmap of block and sky level, redrawn when dirty.
public class class_765 {
    private final class_1011 field_4133 = new class_1011(16, 16);
    private final class_1043 field_4138 = new class_1043(field_4133);
    private boolean field_4135 = true;

    void tick() { field_4135 = true; }
    class_1043 texture() { return field_4138; }

    public void method_3313(float partialTicks) {
        if (!field_4135) return;
        field_4135 = false;
        for (int sky = 0; sky < 16; sky++) {
            for (int block = 0; block < 16; block++) {
                // A fixed ramp instead of Minecraft's world-based colours; block 0, sky 0 gives
                // 20,16,12.
                int r = Math.min(255, 20 + block * 12 + sky * 4);
                int g = Math.min(255, 16 + block * 10 + sky * 5);
                int b = Math.min(255, 12 + block * 6 + sky * 9);
                field_4133.method_4305(block, sky, r | g << 8 | b << 16 | 0xFF000000);
            }
        }
        field_4138.method_4524();
    }
}
