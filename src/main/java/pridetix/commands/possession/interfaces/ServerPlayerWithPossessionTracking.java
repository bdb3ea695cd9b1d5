/* Readies a player to re-enter entity tracking; implemented by a mixin. */
package pridetix.commands.possession.interfaces;

public interface ServerPlayerWithPossessionTracking
{
    void prepareEntityTracking$TISCM();
}
