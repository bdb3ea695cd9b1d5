/* Minecraft stand-in: server player, with what it inherits and holds; no item use or movement input. */
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_3222 {
    private static int nextEntityId;

    public final MinecraftServer field_13995;
    public final class_3225 field_13974 = new class_3225(class_1934.field_9215, null);
    public final class_1703 field_7498 = new class_1703(this);
    public class_1703 field_7512 = this.field_7498;
    public class_3244 field_13987;
    public float field_6212;
    public float field_6250;
    public float field_7510;
    public int field_7495;
    public int field_7520;
    public int field_6012;
    private class_3222 field_13984 = this;
    private final int id = nextEntityId++;
    private final class_3218 world;
    private final String name;
    private double x;
    private double y = 64.0;
    private double z;
    private float stepHeight = 0.6F;
    private boolean removed;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        this.field_13995 = server;
        this.world = world;
        this.name = name;
    }

    /**
     * Derived from the name on each call, whereas Minecraft's entity returns its stored UUID.
     */
    public UUID method_5667() { return UUID.nameUUIDFromBytes(this.name.getBytes()); }
    public String method_5820() { return this.name; }
    public int method_5628() { return this.id; }
    public class_3218 method_51469() { return this.world; }
    public void method_7346() { this.field_7512 = this.field_7498; }
    public void method_6021() {}
    /**
     * Ignores the flag, whereas Minecraft's setters store it.
     */
    public void method_6100(boolean jumping) {}
    public void method_5660(boolean sneaking) {}
    public void method_5728(boolean sprinting) {}
    public float method_49476() { return this.stepHeight; }
    public void method_49477(float stepHeight) { this.stepHeight = stepHeight; }
    public void method_14226() { this.field_6012++; }
    public boolean method_31481() { return this.removed; }
    public void remove() { this.removed = true; }
    public boolean method_5805() { return !this.removed; }
    public void method_14240() {}
    public double method_23317() { return this.x; }
    public double method_23318() { return this.y; }
    public double method_23321() { return this.z; }
    public float method_36454() { return 0.0F; }
    public float method_36455() { return 0.0F; }
    public Optional<?> method_43122() { return Optional.empty(); }
    public int method_51848() { return 0; }
    /**
     * Fixed at 20, whereas Minecraft returns current health.
     */
    public float method_6032() { return 20.0F; }
    public class_1283 method_6066() { return () -> class_2561.method_43470(this.name + " died"); }
    /**
     * A new manager with fixed values on each call.
     */
    public class_1702 method_7344() { return new class_1702(20, 5.0F); }
    public class_1661 method_31548() { return new class_1661(); }
    public void method_7355() { this.field_13987.method_14364(new class_2696(false)); }
    public void method_43496(class_2561 message) { this.field_13987.method_14364(new class_7439(message, false)); }

    /**
     * Yaw and pitch are dropped here, so method_36454 and method_36455 stay zero, whereas
     * Minecraft's entity stores its rotation.
     */
    public void method_5641(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // the game mode and the one before it
    public record class_3225(class_1934 method_14257, class_1934 method_30119) {}

    public static class class_1703 {
        private final class_3222 player;
        private int revision;

        class_1703(class_3222 player) { this.player = player; }
        public void method_34252() { this.player.field_13987.method_14364(new class_2649(++this.revision)); }
    }

    public interface class_1283 {
        class_2561 method_5548();
    }

    public record class_1702(int method_7586, float method_7589) {}

    public static class class_1661 {
        public int field_7545;
    }
}
