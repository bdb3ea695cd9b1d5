/* Minecraft stand-in: chat message packet. */
package net.minecraft;

public record class_7438(class_7471 message, class_2556.class_7602 params) implements class_2596<Object> {}
