/* Minecraft stand-in: game join packet. */
package net.minecraft;

import java.util.*;

/**
 * This record only holds fields; unlike Minecraft's packet, nothing writes it out or applies it to
 * a client listener.
 */
public record class_2678(int playerEntityId, boolean hardcore, class_1934 gameMode, class_1934 previousGameMode, Set<String> worlds, class_5455 registries, String dimensionType, String dimension, long seedHash, int maxPlayers, int viewDistance, int simulationDistance, boolean reducedDebugInfo, boolean showDeathScreen, boolean debugWorld, boolean flatWorld, Optional<?> lastDeath, int portalCooldown) implements class_2596<Object> {}
