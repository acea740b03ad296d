package net.minecraft;

// Stand-in for Minecraft's Camera.
public class class_4184 {
}
