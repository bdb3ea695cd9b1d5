/* Minecraft stand-in: chat acknowledgement validator. */
package net.minecraft;

public class class_7635 {
    public class_7635(int size) {}
}
