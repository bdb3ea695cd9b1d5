/* Exposes a game listener's connection. */
package pridetix.mixins.network;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3244.class)
public interface ServerPlayNetworkHandlerAccessor
{
    /**
     * Getter for the same private connection field that ServerGamePacketListenerImplMixin shadows.
     */
    @Accessor("field_14127")
    class_2535 getConnection$TISCM();
}
