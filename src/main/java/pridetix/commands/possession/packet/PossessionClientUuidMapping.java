/* The UUID of a possessing account's own player and that of the fake player it controls. */
package pridetix.commands.possession.packet;

import java.util.UUID;

public class PossessionClientUuidMapping
{
    private final UUID originalUuid;
    private final UUID fakeUuid;

    public PossessionClientUuidMapping(UUID originalUuid, UUID fakeUuid)
    {
        this.originalUuid = originalUuid;
        this.fakeUuid = fakeUuid;
    }
}
