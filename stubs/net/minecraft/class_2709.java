/* Minecraft stand-in: relative position flags. */
package net.minecraft;

public enum class_2709 {
}
