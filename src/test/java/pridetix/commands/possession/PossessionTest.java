/* Commands and events typed at the example server: what the client gets on the last line (* for a resync), then the status. */
package pridetix.commands.possession;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.*;

class PossessionTest
{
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
        assertEquals(expected, expected.startsWith("*") && received.contains("class_2678") ? "* " + this.server.status() : received);
    }

    @Test
    void serverTickTicksTheDetachedOwnPlayer()
    {
        this.run("possess Bot, tick");
        assertEquals(1, this.server.own.field_6012);
    }
}
