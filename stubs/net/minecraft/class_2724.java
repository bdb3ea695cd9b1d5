/* Minecraft stand-in: respawn packet. */
package net.minecraft;

import java.util.Optional;

/**
 * This record only holds fields; unlike Minecraft's respawn packet, it is never applied to a
 * client.
 */
public record class_2724(String dimensionType, String dimension, long seedHash, class_1934 gameMode, class_1934 previousGameMode, boolean debugWorld, boolean flatWorld, byte flag, Optional<?> lastDeath, int portalCooldown) implements class_2596<Object> {}
