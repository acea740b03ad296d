package net.minecraft;

// Stand-in for Minecraft's Screen: a titled screen, which takes the stand-in game's commands that it knows.
public class class_437 {
    public final class_2561 title;

    public class_437(class_2561 title) { this.title = title; }
    public String command(String[] words) { return "unknown command"; }

    public String toString() { return title.getString(); }
}
