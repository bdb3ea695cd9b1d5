/* Minecraft stand-in: tag synchronization packet. */
package net.minecraft;

import java.util.Map;

public record class_2790(Map<?, ?> groups) implements class_2596<Object> {}
