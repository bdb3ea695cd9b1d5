/* Minecraft stand-in: health and food packet. */
package net.minecraft;

public record class_2749(float health, int food, float saturation) implements class_2596<Object> {}
