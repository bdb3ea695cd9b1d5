/* Exposes the player list's synchronized registries and its whole-scoreboard send. */
package pridetix.mixins.command.possession.initialization;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.*;

@Mixin(class_3324.class)
public interface PlayerListAccessor
{
    @Accessor("field_39394")
    class_5455 getSynchronizedRegistries$TISCM();

    @Invoker("method_14588")
    void invokeUpdateEntireScoreboard$TISCM(class_2995 scoreboard, class_3222 player);
}
