/* Minecraft stand-in: entity velocity packet. */
package net.minecraft;

public record class_2743(int entityId) implements class_2596<Object> {
    public class_2743(class_3222 entity) { this(entity.method_5628()); }
}
