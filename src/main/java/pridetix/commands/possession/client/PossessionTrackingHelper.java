/*
 * Removes players from, and adds them back to, the tracking held by the chunk map of their current
 * level, reached through accessor mixins. Entity and chunk removal are separate because
 * PossessionSession drops them at different points, while the initializer re-adds both in one
 * call.
 */
package pridetix.commands.possession.client;

import pridetix.mixins.command.possession.tracking.ChunkMapAccessor;
import pridetix.mixins.command.possession.tracking.TrackedEntityAccessor;

import net.minecraft.class_3222;
import net.minecraft.class_3898;

public class PossessionTrackingHelper
{
    public static void removePlayerFromEntityTracking(class_3222 player)
    {
        class_3898 chunkMap = player.method_51469().method_14178().field_17254;
        // Calls removal on every tracker in the map, whether or not that tracker currently
        // includes the player.
        for (Object trackedEntity : ((ChunkMapAccessor) chunkMap).getEntityTrackers$TISCM().values())
        {
            ((TrackedEntityAccessor) trackedEntity).invokeRemovePlayer$TISCM(player);
        }
    }

    public static void removePlayerFromChunkTracking(class_3222 player)
    {
        class_3898 chunkMap = player.method_51469().method_14178().field_17254;
        ((ChunkMapAccessor) chunkMap).invokeUpdatePlayerStatus$TISCM(player, false);
    }

    public static void addPlayerToChunkAndEntityTracking(class_3222 player)
    {
        class_3898 chunkMap = player.method_51469().method_14178().field_17254;
        ((ChunkMapAccessor) chunkMap).invokeUpdatePlayerStatus$TISCM(player, true);
        chunkMap.method_18713(player);
    }
}
