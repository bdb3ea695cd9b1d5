/* Where a packet to a detached original player goes: most would show the account's client the wrong player. */
package pridetix.commands.possession.connection;

import net.minecraft.*;

public class PossessionOutboundFilter
{
    public enum DetachedDelivery
    {
        SEND_THROUGH_GAME_LISTENER,
        FORWARD_TO_ACCOUNT,
        DISCARD
    }

    public static class Route
    {
        public final DetachedDelivery detachedDelivery;

        private Route(DetachedDelivery detachedDelivery)
        {
            this.detachedDelivery = detachedDelivery;
        }
    }

    public static Route getRoute(class_2596<?> packet)
    {
        if (packet instanceof class_7439)
        {
            return new Route(DetachedDelivery.SEND_THROUGH_GAME_LISTENER);
        }

        return new Route(packet instanceof class_5904 ? DetachedDelivery.FORWARD_TO_ACCOUNT : DetachedDelivery.DISCARD);
    }
}
