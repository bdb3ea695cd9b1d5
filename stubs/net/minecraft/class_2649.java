/* Minecraft stand-in: inventory contents packet. */
package net.minecraft;

public record class_2649(int revision) implements class_2596<Object> {}
