/* Carpet stand-in: fake player, a server player that no client owns. */
package carpet.patches;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class EntityPlayerMPFake extends class_3222 {
    public EntityPlayerMPFake(MinecraftServer server, class_3218 world, String name) { super(server, world, name); }
}
