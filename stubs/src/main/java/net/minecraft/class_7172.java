package net.minecraft;

// Stand-in for Minecraft's OptionInstance: one option's value.
public class class_7172<T> {
    /**
     * Fixed at construction; Minecraft's OptionInstance can also be set.
     */
    private final T value;

    public class_7172(T value) { this.value = value; }
    public T method_41753() { return value; }
}
