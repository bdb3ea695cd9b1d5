/* The speed tests that players are running. */
package pridetix.commands.speedtest;

import java.util.*;

import net.minecraft.class_3222;

public class SpeedTestCommand
{
    private static final SpeedTestCommand INSTANCE = new SpeedTestCommand();

    private final Set<UUID> runningTests = new HashSet<>();

    public static SpeedTestCommand getInstance()
    {
        return INSTANCE;
    }

    /**
     * Drops the player's running test by UUID; for a player without one, the remove finds nothing
     * and nothing changes.
     */
    public void abortTestFor(class_3222 player)
    {
        this.runningTests.remove(player.method_5667());
    }
}
