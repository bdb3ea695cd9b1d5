/* Registers /possess into the command manager's dispatcher. */
package pridetix.mixins.command.possession;

import pridetix.commands.possession.PossessionCommand;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
public abstract class CommandManagerMixin
{
    @Shadow @Final private CommandDispatcher<class_2168> field_9832;

    /**
     * Injected at constructor return, after field_9832 is assigned, so /possess is in the
     * dispatcher from the moment each command manager exists.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void registerPossessCommand$TISCM(CallbackInfo ci)
    {
        PossessionCommand.register(this.field_9832);
    }
}
