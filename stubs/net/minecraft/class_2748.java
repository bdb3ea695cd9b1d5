/* Minecraft stand-in: experience bar packet. */
package net.minecraft;

public record class_2748(float progress, int total, int level) implements class_2596<Object> {}
