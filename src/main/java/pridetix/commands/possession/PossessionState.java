/* Whether a game listener's client is being switched to another player. */
package pridetix.commands.possession;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public class PossessionState
{
    @Nullable
    private class_3222 switchingFromPlayer;

    public void beginClientSwitch(class_3222 player)
    {
        this.switchingFromPlayer = player;
    }

    public void finishClientSwitch(class_3244 listener)
    {
        if (this.switchingFromPlayer == null)
        {
            return;
        }

        this.switchingFromPlayer = null;
        listener.method_14372();
    }
}
