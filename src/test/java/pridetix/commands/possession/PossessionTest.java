/* Jobs typed at the example server: what the client receives on the last line (messages by text), then the status. */
package pridetix.commands.possession;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PossessionTest
{
    private static final String RESYNC = "[class_7828, class_2649, class_2678, class_2724, class_2790, class_2632, class_2703, "
            + "class_2696, class_2749, class_2748, class_2735, class_2708, class_2743]";

    private final MinecraftServer server = new MinecraftServer();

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

    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
            possess Bot                    | RESYNC controls Bot; Alice at 0 64 0; Bot at 0 64 0
            possess Bot, tp 3 2 1, possess | RESYNC controls Alice; Alice at 3 2 1; Bot at 0 64 0
            possess Bot, leave             | [] left; Bot at 0 64 0
            possess Bot, kill Bot, tick    | [] controls Alice; Alice at 0 64 0
            possess Bot, kick Bye          | [class_2661] left; Bot at 0 64 0
            possess Bot, tp 1 2 3          | [] controls Bot; Alice at 1 2 3; Bot at 0 64 0
            possess Bot, chat Alice hi     | [class_7438] controls Bot; Alice at 0 64 0; Bot at 0 64 0
            possess Bot, tell psst         | [psst] controls Bot; Alice at 0 64 0; Bot at 0 64 0
            possess Bot, title Hi          | [class_5904] controls Bot; Alice at 0 64 0; Bot at 0 64 0
            possess                        | [You are not possessing a player] controls Alice; Alice at 0 64 0; Bot at 0 64 0
            possess Alice                  | [Alice is not a fake player] controls Alice; Alice at 0 64 0; Bot at 0 64 0
            possess Bot, possess Alice     | [You are already possessing a player] controls Bot; Alice at 0 64 0; Bot at 0 64 0
            """)
    void job(String lines, String expected)
    {
        assertEquals(expected.replace("RESYNC", RESYNC), this.run(lines));
    }

    @Test
    void serverTickTicksTheDetachedOwnPlayer()
    {
        this.run("possess Bot, tick");
        assertEquals(1, this.server.own.field_6012);
    }

    @Test
    void possessedFakePlayerCannotBePossessedAgain()
    {
        this.run("possess Bot");
        this.server.method_3760().method_14570(this.server.account, new class_3222(this.server, this.server.method_30002(), "Carol"));
        assertEquals("[Bot is already possessed] controls Carol; Alice at 0 64 0; Bot at 0 64 0; Carol at 0 64 0", this.run("possess Bot"));
    }
}
