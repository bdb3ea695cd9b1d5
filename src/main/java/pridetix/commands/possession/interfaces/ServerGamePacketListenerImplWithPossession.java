/* Gives a game listener its possession state. */
package pridetix.commands.possession.interfaces;

import pridetix.commands.possession.PossessionState;

public interface ServerGamePacketListenerImplWithPossession
{
    PossessionState getPossessionState$TISCM();
}
