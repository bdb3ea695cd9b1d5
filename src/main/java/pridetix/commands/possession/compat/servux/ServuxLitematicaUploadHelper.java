/* The Litematica uploads to Servux that a player has begun and not finished. */
package pridetix.commands.possession.compat.servux;

import java.util.*;

import net.minecraft.class_3222;

public class ServuxLitematicaUploadHelper
{
    private static final Map<UUID, byte[]> incompleteUploads = new HashMap<>();

    public static void discardIncompleteUpload(class_3222 player)
    {
        incompleteUploads.remove(player.method_5667());
    }
}
