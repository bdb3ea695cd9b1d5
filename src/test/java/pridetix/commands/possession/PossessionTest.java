/* Commands and events typed at the example server: what the client gets on the last line (* for a resync), then the status. */
package pridetix.commands.possession;

import pridetix.commands.possession.connection.DetachedPlayerNetworkHandler;

import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.*;

class PossessionTest
{
    private final MinecraftServer server = new MinecraftServer();

    /**
     * Splits on a comma plus a space and clears the account's record before each line, so only the
     * last line's packets count. System messages show as their text and other packets as their
     * class's simple name, followed by the server status.
     */
    private String run(String lines)
    {
        for (String line : lines.split(", "))
        {
            this.server.account.sent.clear();
            this.server.run(line);
        }

        return this.server.account.sent.stream()
                .map(packet -> packet instanceof class_7439 message ? message.content().string() : packet.getClass().getSimpleName())
                .toList() + " " + this.server.status();
    }

    /**
     * Each row gives the typed lines and then the expected output; a leading * stands for any
     * packets that include the login packet class_2678, as the check in the test body allows.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
            possess Bot                    | * controls Bot; Alice 0 64 0; Bot 0 64 0
            possess Bot, tp 3 2 1, possess | * controls Alice; Alice 3 2 1; Bot 0 64 0
            possess Bot, leave             | [] left; Bot 0 64 0
            possess Bot, kill Bot, tick    | [] controls Alice; Alice 0 64 0
            possess Bot, kick Bye          | [class_2661] left; Bot 0 64 0
            possess Bot, tp 1 2 3          | [] controls Bot; Alice 1 2 3; Bot 0 64 0
            possess Bot, chat Alice hi     | [class_7438] controls Bot; Alice 0 64 0; Bot 0 64 0
            possess Bot, tell psst         | [psst] controls Bot; Alice 0 64 0; Bot 0 64 0
            possess Bot, title Hi          | [class_5904] controls Bot; Alice 0 64 0; Bot 0 64 0
            possess                        | [You are not possessing a player] controls Alice; Alice 0 64 0; Bot 0 64 0
            possess Alice                  | [Alice is not a fake player] controls Alice; Alice 0 64 0; Bot 0 64 0
            possess Bot, possess Alice     | [You are already possessing a player] controls Bot; Alice 0 64 0; Bot 0 64 0
            """)
    void typedAtTheExampleServer(String lines, String expected)
    {
        String received = this.run(lines);
        // Example: possess Bot yields a list that contains class_2678, so received becomes "*
        // controls Bot; ..." and is compared with the row. Without a login packet the raw list is
        // compared, and a list never starts with *.
        assertEquals(expected, expected.startsWith("*") && received.contains("class_2678") ? "* " + this.server.status() : received);
    }

    @Test
    void serverTickTicksTheDetachedOwnPlayer()
    {
        this.run("possess Bot, tick");
        // One tick line leaves the own player's field_6012 at 1, so the server tick reached the
        // detached own player.
        assertEquals(1, this.server.own.field_6012);
    }

    @Test
    void aPossessedFakePlayerCannotBePossessedAgain()
    {
        this.run("possess Bot");
        this.server.account.sent.clear();
        // Typed as the own player through the command manager; the expected reply is the third
        // check's, so this player's listener is not the session's client listener.
        this.server.method_3734().method_44252(new class_2168(this.server.own), "possess Bot");
        assertEquals(List.of(new class_7439(class_2561.method_43470("Bot is already possessed"), false)), this.server.account.sent);
    }

    @Test
    void phasesMoveForwardOnlyOnce()
    {
        // Made without attaching, so the phase flags are tested alone; once removal is scheduled,
        // a detach can no longer be requested.
        PossessionSession session = new PossessionSession(this.server.own, this.server.bot);
        assertTrue(session.markDetachRequested());
        assertFalse(session.markDetachRequested());
        assertTrue(session.markFakePlayerRemovalScheduled());
        assertFalse(session.markFakePlayerRemovalScheduled());
        assertFalse(session.markDetachRequested());
    }

    @Test
    void stepHeightIsRestoredOnlyWhenAttachChangedIt()
    {
        // Trace: method_49476 starts at 0.6 and attach leaves it there, so release restores
        // nothing. After it is set to 1.0, attach changes it to 0.6, and release then puts back
        // 1.0.
        this.run("possess Bot, possess");
        assertEquals(0.6F, this.server.own.method_49476());
        this.server.own.method_49477(1.0F);
        this.run("possess Bot");
        assertEquals(0.6F, this.server.own.method_49476());
        this.run("possess");
        assertEquals(1.0F, this.server.own.method_49476());
    }

    @Test
    void aDroppedPacketStillCompletesItsCallback()
    {
        boolean[] completed = {false};
        this.run("possess Bot");
        // Sent to the own player's listener while possessed, where the packet is dropped; the
        // callback must still run.
        this.server.own.field_13987.method_14369(new class_2708(0, 0, 0, 0, 0), () -> completed[0] = true);
        assertTrue(completed[0]);
    }

    @Test
    void aNestedChatRelayGivesBackTheOuterListener()
    {
        boolean[] outerMarked = {false};
        // Its chat handler starts an inner relay for the own player while the outer relay is
        // running. After the inner relay ends, outer must still count as relaying; after the outer
        // one ends, it must not.
        class_3244 outer = new class_3244(this.server, new class_2535(null), this.server.bot)
        {
            @Override
            public void method_45170(class_7471 message, class_2556.class_7602 type)
            {
                DetachedPlayerNetworkHandler.sendAccountPlayerChat(PossessionTest.this.server.own.field_13987, message, type);
                outerMarked[0] = DetachedPlayerNetworkHandler.isSendingAccountPlayerChat(this);
            }
        };
        DetachedPlayerNetworkHandler.sendAccountPlayerChat(outer, new class_7471(null, "hi"), null);
        assertTrue(outerMarked[0]);
        assertFalse(DetachedPlayerNetworkHandler.isSendingAccountPlayerChat(outer));
    }
}
