/* Ticks the possession sessions at the end of every server tick. */
package pridetix.mixins.command.possession;

import pridetix.commands.possession.PossessionManager;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin
{
    /**
     * At TAIL, the manager's tick follows the rest of method_3748's body on each call, so sessions
     * and waiting removals see the changes made during that call.
     */
    @Inject(method = "method_3748", at = @At("TAIL"))
    private void tickPossession$TISCM(CallbackInfo ci)
    {
        PossessionManager.getInstance().tick();
    }
}
