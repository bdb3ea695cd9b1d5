/* Minecraft stand-in: disconnect packet. */
package net.minecraft;

public record class_2661(class_2561 reason) implements class_2596<Object> {}
