/* Minecraft stand-in: game packet listener of one player. */
package net.minecraft;

import java.util.Set;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public class_3222 field_14140;
    private final class_2535 field_14127;
    private final class_7635 field_39819 = new class_7635(20);

    public class_3244(MinecraftServer server, class_2535 connection, class_3222 player) {
        this.field_14127 = connection;
        this.field_14140 = player;
        connection.listener = this;
        player.field_13987 = this;
    }

    public void method_14364(class_2596<?> packet) { this.method_14369(packet, null); }
    public void method_14369(class_2596<?> packet, class_7648 callbacks) { this.field_14127.method_10752(packet, callbacks); }
    public void method_14363(double x, double y, double z, float yaw, float pitch) { this.method_14360(x, y, z, yaw, pitch, Set.of()); }
    /**
     * Only removes the player, whereas Minecraft also announces the departure and ends the
     * player's session.
     */
    public void method_10839(class_2561 reason) { this.field_14140.field_13995.method_3760().method_14611(this.field_14140); }
    // the stand-in checks no movement, so it keeps no baseline to reset
    public void method_14372() {}

    /**
     * Ignores the relative flags and sends no teleport id to confirm, unlike Minecraft.
     */
    public void method_14360(double x, double y, double z, float yaw, float pitch, Set<class_2709> relatives) {
        this.field_14140.method_5641(x, y, z, yaw, pitch);
        this.method_14364(new class_2708(x, y, z, yaw, pitch));
    }

    public void method_45170(class_7471 message, class_2556.class_7602 type) {
        this.method_14364(new class_7438(message, type));
    }

    public void method_14367(class_2561 reason) {
        this.field_14127.method_10743(new class_2661(reason));
        this.field_14127.method_10747(reason);
    }
}
