/*
 * Stand-in for the server's start: a short example run under the mixin host. Alice is the account's
 * player, Bot a Carpet fake player. Each input line is a host event or a command typed by the
 * account's client; the packets that the client receives are printed, then whom it controls and
 * where each player stands.
 */
package net.minecraft.server;

import carpet.patches.*;

import java.util.*;

import net.minecraft.*;

public class Main {
    public final MinecraftServer server = new MinecraftServer(1L);
    public final class_3324 players = this.server.method_3760();
    public final class_2535 account = new class_2535(class_2598.field_11941);
    public final class_3222 own = new class_3222(this.server, this.server.method_30002(), "Alice");
    public final class_3222 bot = new EntityPlayerMPFake(this.server, this.server.method_30002(), "Bot");

    public Main() {
        this.players.method_14570(this.account, this.own);
        this.players.method_14570(new FakeClientConnection(class_2598.field_11941), this.bot);
    }

    public void run(String line) {
        String[] words = (line.trim() + " ").split(" ", 2);
        class_2561 text = class_2561.method_43470(words[1].trim());
        String[] args = words[1].split(" ");
        switch (words[0]) {
            case "tick" -> this.server.method_3748(() -> true);
            case "leave" -> this.account.method_10747(class_2561.method_43470("Disconnected"));
            case "kill" -> this.players.method_14566(args[0]).field_13987.method_10839(class_2561.method_43470("Killed"));
            case "tell" -> this.own.method_43496(text);
            case "title" -> this.own.field_13987.method_14364(new class_5904(text));
            case "kick" -> this.own.field_13987.method_14367(text);
            case "tp" -> this.own.field_13987.method_14360(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), 0, 0, Set.of());
            case "chat" -> this.players.method_43512(new class_7471(this.players.method_14566(args[0]).method_5667(), words[1].substring(args[0].length()).trim()),
                    new class_2556.class_7602(class_2561.method_43470(args[0])));
            default -> this.server.method_3734().method_44252(new class_2168(this.account.listener.field_14140), line);
        }
    }

    // whom the account's client controls, and where each player stands
    public String status() {
        StringBuilder status = new StringBuilder(this.account.method_10758() ? "controls " + this.account.listener.field_14140.method_5820() : "left");
        this.players.method_14571().forEach(player -> status.append(String.format("; %s at %.0f %.0f %.0f", player.method_5820(), player.method_23317(), player.method_23318(), player.method_23321())));
        return status.toString();
    }

    public static void main(String[] args) {
        Main example = new Main();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); example.account.sent.clear()) {
            example.run(input.nextLine());
            example.account.sent.forEach(packet -> System.out.println("  client <- " + packet));
            System.out.println("[client " + example.status() + "]");
        }
    }
}
