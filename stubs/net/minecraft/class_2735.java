/* Minecraft stand-in: selected slot packet. */
package net.minecraft;

public record class_2735(int slot) implements class_2596<Object> {}
