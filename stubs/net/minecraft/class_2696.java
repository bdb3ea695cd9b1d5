/* Minecraft stand-in: player abilities packet. */
package net.minecraft;

public record class_2696(boolean allowFlying) implements class_2596<Object> {}
