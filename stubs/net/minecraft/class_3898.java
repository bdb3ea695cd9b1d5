/* Minecraft stand-in: chunk map; a tracker per player entity holds the listeners of the other players. */
package net.minecraft;

import it.unimi.dsi.fastutil.ints.*;

import java.util.*;

public class class_3898 {
    private final Int2ObjectMap<class_3208> field_18242 = new Int2ObjectOpenHashMap<>();

    // the stand-in sends no chunks
    private void method_18714(class_3222 player, boolean added) {}

    /**
     * Adds the player to every other tracker regardless of distance, whereas Minecraft checks
     * range first.
     */
    public void method_18713(class_3222 player) {
        this.field_18242.values().stream().filter(tracker -> tracker.entity != player).forEach(tracker -> tracker.listeners.add(player.field_13987));
    }

    public void loadEntity(class_3222 player) {
        // A duplicate id overwrites here, whereas Minecraft throws.
        this.field_18242.put(player.method_5628(), new class_3208(player));
        this.field_18242.values().forEach(tracker -> this.method_18713(tracker.entity));
    }

    public void unloadEntity(class_3222 player) {
        this.field_18242.remove(player.method_5628());
        this.field_18242.values().forEach(tracker -> tracker.method_18733(player));
    }

    class class_3208 {
        private final class_3222 entity;
        private final Set<class_3244> listeners = new HashSet<>();

        class_3208(class_3222 entity) { this.entity = entity; }
        void method_18733(class_3222 player) { this.listeners.remove(player.field_13987); }
    }
}
