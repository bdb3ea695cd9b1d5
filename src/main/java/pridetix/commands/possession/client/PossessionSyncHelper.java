/* The parts of a client resync that the world packets leave out. */
package pridetix.commands.possession.client;

import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;

import net.minecraft.*;

public class PossessionSyncHelper
{
    // the full container sync restarts the revision that the client's clicks are checked against
    public static void resetPlayerMovementAndContainerChecks(class_3244 clientListener)
    {
        ((ServerGamePacketListenerImplWithPossession) clientListener).getPossessionState$TISCM().finishClientSwitch(clientListener);
        // Runs after finishClientSwitch, which acts only if beginClientSwitch ran since its last
        // finish; outside a switch, the sync on this line is all that happens.
        clientListener.field_14140.field_7512.method_34252();
    }

    // what a respawn packet resets on the client
    public static void sendControlledPlayerState(class_3222 controlledPlayer, class_3222 previousPlayer)
    {
        // Every packet here goes through controlledPlayer's current listener, so it reaches the
        // client only once that listener is the client's.
        class_3244 clientListener = controlledPlayer.field_13987;
        controlledPlayer.method_7355();
        clientListener.method_14364(new class_2749(
                controlledPlayer.method_6032(),
                controlledPlayer.method_7344().method_7586(),
                controlledPlayer.method_7344().method_7589()
        ));
        clientListener.method_14364(new class_2748(controlledPlayer.field_7510, controlledPlayer.field_7495, controlledPlayer.field_7520));
        clientListener.method_14364(new class_2735(controlledPlayer.method_31548().field_7545));
    }

    /**
     * For each boss bar on the server, the client first loses the bars previousPlayer sees and
     * then gets the bars controlledPlayer sees. A bar that both players see is removed and then
     * added again with its current state, so it stays shown.
     */
    public static void sendBossEvents(class_3222 controlledPlayer, class_3222 previousPlayer)
    {
        for (class_3002 bossBar : controlledPlayer.field_13995.method_3837().method_12969())
        {
            if (bossBar.method_14092().contains(previousPlayer))
            {
                controlledPlayer.field_13987.method_14364(class_2629.method_34089(bossBar.method_5407()));
            }

            if (bossBar.method_14092().contains(controlledPlayer))
            {
                controlledPlayer.field_13987.method_14364(class_2629.method_34090(bossBar));
            }
        }
    }
}
