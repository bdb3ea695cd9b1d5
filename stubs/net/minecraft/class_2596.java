/* Minecraft stand-in: packet type. */
package net.minecraft;

public interface class_2596<T> {
}
