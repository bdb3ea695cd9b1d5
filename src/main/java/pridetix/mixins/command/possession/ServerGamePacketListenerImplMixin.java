/* Gives each game listener its possession state and login send, and hooks a session's account listener. */
package pridetix.mixins.command.possession;

import pridetix.commands.possession.*;
import pridetix.commands.possession.connection.DetachedPlayerNetworkHandler;
import pridetix.commands.possession.interfaces.*;

import net.minecraft.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ServerGamePacketListenerImplMixin
        implements ServerGamePacketListenerImplWithPossession, ServerGamePacketListenerImplWithPossessionChat
{
    @Shadow @Final private class_2535 field_14127;
    @Shadow @Final @Mutable private class_7635 field_39819;
    @Unique
    private final PossessionState possessionState$TISCM = new PossessionState();

    @Shadow
    public abstract void method_14364(class_2596<?> packet);

    @Override
    public PossessionState getPossessionState$TISCM()
    {
        return this.possessionState$TISCM;
    }

    @Override
    public void sendPlayerLogin$TISCM(class_2678 packet)
    {
        this.method_14364(packet);
        // the client starts its chat acknowledgements over on a login packet
        this.field_39819 = new class_7635(20);
    }

    // with the connection closed the account left; with it open the possessed fake player is logged out
    @Inject(method = "method_10839", at = @At("HEAD"), cancellable = true)
    private void onDisconnect$TISCM(class_2561 reason, CallbackInfo ci)
    {
        // getSession compares listeners by identity, so the mixin passes itself, cast through
        // Object, as the target type.
        PossessionSession session = PossessionManager.getInstance().getSession((class_3244) (Object) this);
        if (session == null)
        {
            return;
        }

        // Example: a kick closes the connection before this runs, so the session ends without a
        // resync, the vanilla disconnect goes ahead and Bot stays online, as the kick test
        // expects.
        if (!this.field_14127.method_10758())
        {
            session.detachWithoutClientSync();
            return;
        }

        // Cancelling keeps the account connected. markFakePlayerRemovalScheduled is true only the
        // first time, so repeated disconnects queue a single logout.
        ci.cancel();
        if (session.markFakePlayerRemovalScheduled())
        {
            // The logout is queued before the detach, and PossessionManager.tick runs it only when
            // no session controls the fake player any more.
            session.scheduleQueuedFakePlayerLogout(reason);
            session.detachAndResynchronizeOriginalPlayer();
        }
    }

    @Inject(method = "method_45170", at = @At("HEAD"), cancellable = true)
    private void onSendChatMessage$TISCM(class_7471 message, class_2556.class_7602 type, CallbackInfo ci)
    {
        class_3244 listener = (class_3244) (Object) this;
        // While possessing, chat to this listener is dropped unless DetachedPlayerNetworkHandler
        // is relaying the account player's own chat through it.
        if (PossessionManager.getInstance().getSession(listener) != null && !DetachedPlayerNetworkHandler.isSendingAccountPlayerChat(listener))
        {
            ci.cancel();
        }
    }
}
