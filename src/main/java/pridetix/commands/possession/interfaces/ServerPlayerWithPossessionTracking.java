/* Readies a player to re-enter entity tracking. */
package pridetix.commands.possession.interfaces;

public interface ServerPlayerWithPossessionTracking
{
    void prepareEntityTracking$TISCM();
}
