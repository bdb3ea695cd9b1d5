/* Minecraft stand-in: player manager. */
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> field_14351 = new ArrayList<>();
    private final class_5455 field_39394 = new class_5455();

    public class_3324(MinecraftServer server) { this.server = server; }
    public List<class_3222> method_14571() { return this.field_14351; }
    public int method_14592() { return 20; }
    public int method_14568() { return 10; }
    public int method_38651() { return 10; }
    // the stand-in's world and scoreboard have nothing to send
    public void method_14606(class_3222 player, class_3218 world) {}
    private void method_14588(class_2995 scoreboard, class_3222 player) {}

    public class_3222 method_14566(String name) {
        return this.field_14351.stream().filter(player -> player.method_5820().equals(name)).findFirst().orElse(null);
    }

    /**
     * Sends no join, ability or list packets, unlike Minecraft.
     */
    public void method_14570(class_2535 connection, class_3222 player) {
        new class_3244(this.server, connection, player);
        this.field_14351.add(player);
        player.method_51469().method_14178().field_17254.loadEntity(player);
    }

    /**
     * Sends the others no player-list removal, unlike Minecraft.
     */
    public void method_14611(class_3222 player) {
        this.field_14351.remove(player);
        player.remove();
        player.method_51469().method_14178().field_17254.unloadEntity(player);
    }

    public void method_43512(class_7471 message, class_2556.class_7602 params) {
        this.field_14351.forEach(player -> player.field_13987.method_45170(message, params));
    }
}
