/* Minecraft stand-in: server world, with its chunk manager and properties. */
package net.minecraft;

public class class_3218 {
    private final class_3215 chunkManager = new class_3215();
    private final long seed;

    public class_3218(long seed) { this.seed = seed; }
    public long method_8412() { return this.seed; }
    public class_3215 method_14178() { return this.chunkManager; }
    /**
     * Returns fresh default rules on each call, whereas Minecraft returns the world's one shared
     * rule set.
     */
    public class_1928 method_8450() { return new class_1928(); }
    public class_5217 method_8401() { return new class_5217(false, class_1267.field_5802, false); }
    public class_2995 method_14170() { return new class_2995(); }
    public String method_44013() { return "minecraft:overworld"; }
    public String method_27983() { return "minecraft:overworld"; }
    public boolean method_27982() { return false; }
    public boolean method_28125() { return false; }

    public static class class_3215 {
        public final class_3898 field_17254 = new class_3898();

        public void method_14096(class_3222 player) { this.field_17254.method_18713(player); }
    }

    public record class_5217(boolean method_152, class_1267 method_207, boolean method_197) {}
}
