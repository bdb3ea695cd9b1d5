/* Minecraft stand-in: player-list update packet. */
package net.minecraft;

import java.util.*;

public record class_2703(List<String> addedPlayers) implements class_2596<Object> {
    /**
     * Keeps names only; Minecraft sends full entries.
     */
    public static class_2703 method_43886(Collection<class_3222> players) { return new class_2703(players.stream().map(class_3222::method_5820).toList()); }
}
