/*
 * Minecraft stand-in: a server, whose main is the example run: Alice is the account's player, Bot a fake player.
 * Each input line is a host event or a command typed by the client; what the client receives is printed, then
 * whom it controls and where each player stands.
 */
package net.minecraft.server;

import carpet.patches.*;

import java.util.*;

import net.minecraft.*;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(1L);
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();
    private final List<class_3002> bossBars = new ArrayList<>();
    public final class_2535 account = new class_2535(class_2598.field_11941);
    public final class_3222 own = new class_3222(this, this.overworld, "Alice");
    public final class_3222 bot = new EntityPlayerMPFake(this, this.overworld, "Bot");

    public MinecraftServer() {
        this.playerManager.method_14570(this.account, this.own);
        this.playerManager.method_14570(new FakeClientConnection(class_2598.field_11941), this.bot);
    }

    // the stand-in's world has nothing to tick
    public void method_3748() {}
    public class_3218 method_30002() { return this.overworld; }
    public class_3324 method_3760() { return this.playerManager; }
    public Set<String> method_29435() { return Set.of(this.overworld.method_27983()); }
    public class_5455 method_46221() { return new class_5455(); }
    public class_2170 method_3734() { return this.commandManager; }
    public class_3004 method_3837() { return () -> this.bossBars; }

    public interface class_3004 {
        List<class_3002> method_12969();
    }

    public void run(String line) {
        // The appended space keeps two entries for a bare word: "tick" splits to "tick" and an
        // empty rest, so words[1] exists.
        String[] words = (line.trim() + " ").split(" ", 2);
        class_2561 text = class_2561.method_43470(words[1].trim());
        String[] args = words[1].split(" ");
        switch (words[0]) {
            case "tick" -> this.method_3748();
            case "leave" -> this.account.method_10747(class_2561.method_43470("Disconnected"));
            case "kill" -> this.playerManager.method_14566(args[0]).field_13987.method_10839(class_2561.method_43470("Killed"));
            case "tell" -> this.own.method_43496(text);
            case "title" -> this.own.field_13987.method_14364(new class_5904(text));
            case "kick" -> this.own.field_13987.method_14367(text);
            case "tp" -> this.own.field_13987.method_14360(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), 0, 0, Set.of());
            // For "chat Bot hi", args[0] is "Bot" and the substring after it, trimmed, gives "hi".
            case "chat" -> this.playerManager.method_43512(new class_7471(this.playerManager.method_14566(args[0]).method_5667(),
                    words[1].substring(args[0].length()).trim()), new class_2556.class_7602(class_2561.method_43470(args[0])));
            default -> this.commandManager.method_44252(new class_2168(this.account.listener.field_14140), line);
        }
    }

    public String status() {
        StringBuilder status = new StringBuilder(this.account.method_10758() ? "controls " + this.account.listener.field_14140.method_5820() : "left");
        this.playerManager.method_14571().forEach(player -> status.append(String.format("; %s %.0f %.0f %.0f",
                player.method_5820(), player.method_23317(), player.method_23318(), player.method_23321())));
        return status.toString();
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        // The update step clears the recorded packets after each line, so every line prints only
        // its own packets.
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); server.account.sent.clear()) {
            server.run(input.nextLine());
            server.account.sent.forEach(packet -> System.out.println("  client <- " + packet));
            System.out.println("[client " + server.status() + "]");
        }
    }
}
