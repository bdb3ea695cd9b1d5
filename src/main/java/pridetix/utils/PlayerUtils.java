/* Small lookups on players. */
package pridetix.utils;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class PlayerUtils
{
    /**
     * Reads the same field_13995 that PossessionCommand uses to look players up.
     */
    public static MinecraftServer getServerFromPlayer(class_3222 player)
    {
        return player.field_13995;
    }
}
