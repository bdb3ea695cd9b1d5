/* The running possession sessions, and the fake player logouts waiting for their detach. */
package pridetix.commands.possession;

import java.util.*;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public class PossessionManager
{
    private static final PossessionManager INSTANCE = new PossessionManager();

    private final List<PossessionSession> sessions = new ArrayList<>();
    /**
     * Insertion order is kept, so pending removals run in the order they were scheduled;
     * scheduling the same fake player again replaces its earlier removal.
     */
    private final Map<class_3222, Runnable> fakePlayerRemovals = new LinkedHashMap<>();

    public static PossessionManager getInstance()
    {
        return INSTANCE;
    }

    public void registerSession(PossessionSession session)
    {
        this.sessions.add(session);
    }

    public void unregisterSession(PossessionSession session)
    {
        this.sessions.remove(session);
    }

    @Nullable
    public PossessionSession getSession(class_3244 clientListener)
    {
        // Matches by identity, and the first matching session wins; null means the listener
        // belongs to no session, which callers read as not possessing.
        return this.sessions.stream().filter(session -> session.getClientListener() == clientListener).findFirst().orElse(null);
    }

    public void scheduleFakePlayerRemovalAfterDetach(class_3222 fakePlayer, Runnable removal)
    {
        this.fakePlayerRemovals.put(fakePlayer, removal);
    }

    public void tick()
    {
        this.sessions.forEach(PossessionSession::tickOriginalPlayer);
        // Iterates over a copy because entries are removed inside the loop. A removal waits while
        // any session still controls its fake player, and runs on the first tick after that
        // session has unregistered.
        for (class_3222 fakePlayer : List.copyOf(this.fakePlayerRemovals.keySet()))
        {
            if (this.sessions.stream().noneMatch(session -> session.getFakePlayer() == fakePlayer))
            {
                this.fakePlayerRemovals.remove(fakePlayer).run();
            }
        }
    }
}
