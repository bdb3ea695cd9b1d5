/* Minecraft stand-in: packet send callbacks. */
package net.minecraft;

public interface class_7648 {
    void method_45083();
}
