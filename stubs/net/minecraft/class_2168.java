/* Minecraft stand-in: command source, the player that typed. */
package net.minecraft;

public record class_2168(class_3222 method_9207) {
    public void method_9213(class_2561 message) { this.method_9207.method_43496(message); }
}
