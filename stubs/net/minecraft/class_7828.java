/* Minecraft stand-in: player-list removal packet. */
package net.minecraft;

import java.util.*;

public record class_7828(List<UUID> profileIds) implements class_2596<Object> {}
