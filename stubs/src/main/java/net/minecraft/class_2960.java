package net.minecraft;

// Stand-in for Minecraft's ResourceLocation.
public record class_2960(String namespace, String path) {
    /**
     * Unlike Minecraft, no check of the characters in namespace or path.
     */
    public String toString() { return namespace + ":" + path; }
}
