/* Minecraft stand-in: biome access. */
package net.minecraft;

public class class_4543 {
    // the hash of the world seed that clients are sent
    public static long method_27984(long seed) { return new java.util.Random(seed).nextLong(); }
}
