/* Minecraft stand-in: boss bar packet. */
package net.minecraft;

import java.util.UUID;

public record class_2629(String action, UUID bossBarId) implements class_2596<Object> {
    public static class_2629 method_34089(UUID bossBarId) { return new class_2629("remove", bossBarId); }
    /**
     * Minecraft's add packet also carries name and progress.
     */
    public static class_2629 method_34090(class_3002 bossBar) { return new class_2629("add", bossBar.method_5407()); }
}
