/* Minecraft stand-in: game modes. */
package net.minecraft;

public enum class_1934 {
    field_9215
}
