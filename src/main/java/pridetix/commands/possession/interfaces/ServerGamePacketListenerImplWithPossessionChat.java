/* Lets a game listener send a login packet as a new login would. */
package pridetix.commands.possession.interfaces;

import net.minecraft.class_2678;

public interface ServerGamePacketListenerImplWithPossessionChat
{
    void sendPlayerLogin$TISCM(class_2678 packet);
}
