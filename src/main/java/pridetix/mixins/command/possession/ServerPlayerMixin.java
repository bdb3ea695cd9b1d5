/* Lets a player become its own camera entity again before it re-enters tracking. */
package pridetix.mixins.command.possession;

import pridetix.commands.possession.interfaces.ServerPlayerWithPossessionTracking;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.*;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin implements ServerPlayerWithPossessionTracking
{
    @Shadow private class_3222 field_13984;

    @Override
    public void prepareEntityTracking$TISCM()
    {
        this.field_13984 = (class_3222) (Object) this;
    }
}
