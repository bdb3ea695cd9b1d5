/* Minecraft stand-in: dynamic registries, with no entries. */
package net.minecraft;

public record class_5455() {}
