/* Minecraft stand-in: difficulty packet. */
package net.minecraft;

public record class_2632(class_1267 difficulty, boolean locked) implements class_2596<Object> {}
