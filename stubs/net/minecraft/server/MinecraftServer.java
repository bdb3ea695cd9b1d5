/* Minecraft stand-in: server, with its boss bar manager. */
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.*;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();
    private final List<class_3002> bossBars = new ArrayList<>();

    public MinecraftServer(long seed) { this.overworld = new class_3218(seed); }
    // the stand-in's world has nothing to tick
    public void method_3748(BooleanSupplier shouldKeepTicking) {}
    public class_3218 method_30002() { return this.overworld; }
    public class_3324 method_3760() { return this.playerManager; }
    public Set<String> method_29435() { return Set.of(this.overworld.method_27983()); }
    public class_5455 method_46221() { return new class_5455(); }
    public class_2170 method_3734() { return this.commandManager; }
    public class_3004 method_3837() { return () -> this.bossBars; }

    public interface class_3004 {
        List<class_3002> method_12969();
    }
}
