/* Exposes the chunk map's entity trackers and its update of a player's chunk tracking. */
package pridetix.mixins.command.possession.tracking;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.*;

@Mixin(class_3898.class)
public interface ChunkMapAccessor
{
    @Accessor("field_18242")
    Int2ObjectMap<?> getEntityTrackers$TISCM();

    @Invoker("method_18714")
    void invokeUpdatePlayerStatus$TISCM(class_3222 player, boolean added);
}
