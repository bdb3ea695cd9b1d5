/* Whether a game listener's client is being switched to another player. */
package pridetix.commands.possession;

import net.minecraft.*;

public class PossessionState
{
    private boolean clientSwitchUnderWay;

    public void beginClientSwitch(class_3222 player)
    {
        this.clientSwitchUnderWay = true;
    }

    public void finishClientSwitch(class_3244 listener)
    {
        if (!this.clientSwitchUnderWay)
        {
            return;
        }

        this.clientSwitchUnderWay = false;
        listener.method_14372();
    }
}
