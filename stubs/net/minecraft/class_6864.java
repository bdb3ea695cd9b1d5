/* Minecraft stand-in: tag packet serializer. */
package net.minecraft;

import java.util.Map;

public class class_6864 {
    // the stand-in's registries hold no tags
    public static Map<?, ?> method_40105(class_5455 registries) { return Map.of(); }
}
