/* The possession jobs on the example server, as its account types commands and its host delivers events. */
package pridetix.commands.possession;

import pridetix.commands.possession.connection.DetachedPlayerNetworkHandler;

import java.util.List;

import net.minecraft.*;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PossessionTest
{
    private final Main server = new Main();
    private final class_3244 account = this.server.account.listener;

    // the classes of the packets that the account's client receives on the last line
    private List<Class<?>> run(String... lines)
    {
        for (String line : lines)
        {
            this.server.account.sent.clear();
            this.server.run(line);
        }

        return this.server.account.sent.stream().<Class<?>>map(Object::getClass).toList();
    }

    @Test
    void possessTakesControlOfTheFakePlayer()
    {
        assertTrue(this.run("possess Bot").contains(class_2678.class));
        assertSame(this.account, this.server.bot.field_13987);
        assertInstanceOf(DetachedPlayerNetworkHandler.class, this.server.own.field_13987);
    }

    @Test
    void possessAgainGivesControlBack()
    {
        this.server.own.method_49477(1.0F);
        assertTrue(this.run("possess Bot", "possess").contains(class_2678.class));
        assertSame(this.account, this.server.own.field_13987);
        assertEquals(1.0F, this.server.own.method_49476());
    }

    @Test
    void accountLeavingUndoesTheSwapAndLogsItsPlayerOut()
    {
        this.run("possess Bot", "leave");
        assertSame(this.account, this.server.own.field_13987);
        assertEquals(List.of(this.server.bot), this.server.players.method_14571());
    }

    @Test
    void killedFakePlayerLogsOutOnceControlIsBack()
    {
        this.run("possess Bot", "kill Bot");
        assertSame(this.server.own, this.account.field_14140);
        assertEquals(2, this.server.players.method_14571().size());
        this.run("tick");
        assertEquals(List.of(this.server.own), this.server.players.method_14571());
    }

    @Test
    void serverTickTicksTheDetachedOwnPlayer()
    {
        this.run("possess Bot", "tick");
        assertEquals(1, this.server.own.field_6012);
    }

    @Test
    void kickOfTheDetachedOwnPlayerReachesTheAccount()
    {
        assertEquals(List.of(class_2661.class), this.run("possess Bot", "kick Bye"));
        assertFalse(this.server.account.method_10758());
    }

    @Test
    void teleportMovesTheDetachedOwnPlayerUnseen()
    {
        assertEquals(List.of(), this.run("possess Bot", "tp 1 2 3"));
        assertEquals(3.0, this.server.own.method_23321());
    }

    @Test
    void chatReachesThePossessingClientOnce()
    {
        assertEquals(List.of(class_7438.class), this.run("possess Bot", "chat Alice hi"));
    }

    @Test
    void systemMessagesAndTitlesAloneReachTheAccount()
    {
        assertEquals(List.of(class_7439.class), this.run("possess Bot", "tell psst"));
        assertEquals(List.of(class_5904.class), this.run("title Hi"));
        boolean[] completed = {false};
        this.server.own.field_13987.method_14369(new class_2735(1), () -> completed[0] = true);
        assertTrue(completed[0]);
        assertEquals(1, this.server.account.sent.size());
    }

    @Test
    void commandMistakesAreReported()
    {
        assertEquals("You are not possessing a player", this.error("possess"));
        assertEquals("Alice is not a fake player", this.error("possess Alice"));
        this.run("possess Bot");
        assertEquals("You are already possessing a player", this.error("possess Alice"));
        this.server.players.method_14570(this.server.account, new class_3222(this.server.server, this.server.server.method_30002(), "Carol"));
        assertEquals("Bot is already possessed", this.error("possess Bot"));
    }

    private String error(String line)
    {
        this.run(line);
        return ((class_7439) this.server.account.sent.get(0)).content().string();
    }
}
