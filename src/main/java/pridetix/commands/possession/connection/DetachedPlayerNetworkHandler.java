/*
 * Stands in as the original player's listener while its account controls a fake player. Disconnect
 * requests, chat addressed to this player and the connection's own disconnect are all redirected
 * to the account listener held by the session. Outbound packets pass through DiscardingConnection,
 * which asks PossessionOutboundFilter whether to send each one through the account listener,
 * forward it on the real connection or drop it. A thread-local marks when chat is being relayed to
 * the account, so isSendingAccountPlayerChat can tell those sends apart.
 */
package pridetix.commands.possession.connection;

import carpet.patches.FakeClientConnection;

import pridetix.commands.possession.PossessionSession;
import pridetix.mixins.network.ServerPlayNetworkHandlerAccessor;
import pridetix.utils.PlayerUtils;

import java.net.SocketAddress;
import java.util.Set;

import net.minecraft.class_2535;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_2709;
import net.minecraft.class_3244;
import net.minecraft.class_7471;
import net.minecraft.class_7648;

import org.jetbrains.annotations.Nullable;

public class DetachedPlayerNetworkHandler extends class_3244
{
    /**
     * Holds the listener relaying account chat on this thread; it is empty outside
     * sendAccountPlayerChat.
     */
    private static final ThreadLocal<class_3244> accountChatListener = new ThreadLocal<>();

    private final PossessionSession session;

    public DetachedPlayerNetworkHandler(PossessionSession session)
    {
        // The base listener is built over a DiscardingConnection, so everything the base class
        // sends goes through its routing.
        super(
                PlayerUtils.getServerFromPlayer(session.getOriginalPlayer()),
                new DiscardingConnection(session),
                session.getOriginalPlayer()
        );
        this.session = session;
    }

    @Override
    public void method_14367(class_2561 reason)
    {
        // Both disconnect variants end in the account listener's method_14367, so they reach the
        // account's client rather than this detached player.
        this.getClientListener().method_14367(reason);
    }

    @Override
    public void method_10839(class_2561 reason)
    {
        this.getClientListener().method_14367(reason);
    }

    @Override
    public void method_14360(double x, double y, double z, float yaw, float pitch, Set<class_2709> relatives)
    {
        super.method_14360(x, y, z, yaw, pitch, relatives);
        this.method_14372();
        this.field_14140.method_14240();
        this.field_14140.method_51469().method_14178().method_14096(this.field_14140);
    }

    public static void completeDiscardedPacketSend(class_2535 connection, @Nullable class_7648 listener)
    {
        if (listener != null)
        {
            listener.method_45083();
        }
    }

    @Override
    public void method_45170(class_7471 message, class_2556.class_7602 type)
    {
        sendAccountPlayerChat(this.getClientListener(), message, type);
    }

    public static boolean isSendingAccountPlayerChat(class_3244 gameListener)
    {
        // True only inside sendAccountPlayerChat for that exact listener, compared by identity.
        return accountChatListener.get() == gameListener;
    }

    public static void sendAccountPlayerChat(
            class_3244 gameListener,
            class_7471 message,
            class_2556.class_7602 type
    )
    {
        // remember the sending listener for the duration of the call, restoring any outer one afterwards
        class_3244 previousListener = accountChatListener.get();
        accountChatListener.set(gameListener);
        try
        {
            gameListener.method_45170(message, type);
        }
        finally
        {
            if (previousListener == null)
            {
                accountChatListener.remove();
            }
            else
            {
                accountChatListener.set(previousListener);
            }
        }
    }

    public class_3244 getClientListener()
    {
        return this.session.getClientListener();
    }

    /**
     * Captures the account's real connection once, at construction; the address query and both
     * status queries return that connection's values.
     */
    private static class DiscardingConnection extends FakeClientConnection
    {
        private final class_2535 realConnection;
        private final PossessionSession session;

        private DiscardingConnection(PossessionSession session)
        {
            super(class_2598.field_11941);
            this.realConnection = ((ServerPlayNetworkHandlerAccessor) session.getClientListener()).getConnection$TISCM();
            this.session = session;
        }

        @Override
        public SocketAddress method_10755()
        {
            return this.realConnection.method_10755();
        }

        @Override
        public boolean method_10758()
        {
            return this.realConnection.method_10758();
        }

        @Override
        public boolean method_10756()
        {
            return this.realConnection.method_10756();
        }

        public void method_10747(class_2561 reason)
        {
            this.session.getClientListener().method_14367(reason);
        }

        public void method_10743(class_2596<?> packet)
        {
            this.method_10752(packet, null);
        }

        @Override
        public void method_10752(class_2596<?> packet, @Nullable class_7648 listener)
        {
            // Routed per packet: SEND_THROUGH_GAME_LISTENER uses the account listener's
            // method_14369, and FORWARD_TO_ACCOUNT writes straight to the real connection. Any
            // other route drops the packet and only completes the callback.
            PossessionOutboundFilter.DetachedDelivery delivery = PossessionOutboundFilter.getRoute(packet).detachedDelivery;
            if (delivery == PossessionOutboundFilter.DetachedDelivery.SEND_THROUGH_GAME_LISTENER)
            {
                this.session.getClientListener().method_14369(packet, listener);
                return;
            }

            if (delivery == PossessionOutboundFilter.DetachedDelivery.FORWARD_TO_ACCOUNT)
            {
                this.realConnection.method_10752(packet, listener);
                return;
            }

            completeDiscardedPacketSend(this.realConnection, listener);
        }
    }
}
