/* Minecraft stand-in: player position packet. */
package net.minecraft;

public record class_2708(double x, double y, double z, float yaw, float pitch) implements class_2596<Object> {}
