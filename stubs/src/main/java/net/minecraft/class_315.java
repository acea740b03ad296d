package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's Options: hideGui, gamma, and the key mappings that get presses.
public class class_315 {
    public boolean field_1842;
    private final class_7172<Double> field_1840 = new class_7172<>(0.5);
    public final List<class_304> keyMappings = new ArrayList<>();

    public class_7172<Double> method_42473() { return field_1840; }
}
