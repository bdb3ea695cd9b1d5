/* Minecraft stand-in: scoreboard, with no teams or objectives. */
package net.minecraft;

public class class_2995 {
}
