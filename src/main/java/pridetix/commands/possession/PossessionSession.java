/*
 * Moves an account's client from its own player onto a fake player and back. The constructor
 * captures both players' field_13987 listeners before any swap. attachToFakePlayer gives the
 * account listener to the fake player and installs a DetachedPlayerNetworkHandler on the original
 * player. The two detach methods undo that swap: one resends world and player state to the client,
 * the other skips it. Every switch begins with beginClientSwitch, and restorePlayerConnections
 * unregisters the session that attach registered with PossessionManager.
 */
package pridetix.commands.possession;

import pridetix.commands.possession.client.PossessionClientInitializer;
import pridetix.commands.possession.client.PossessionTrackingHelper;
import pridetix.commands.possession.compat.servux.ServuxLitematicaUploadHelper;
import pridetix.commands.possession.connection.DetachedPlayerNetworkHandler;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;
import pridetix.commands.possession.packet.PossessionClientUuidMapping;
import pridetix.commands.speedtest.SpeedTestCommand;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7828;

/**
 * Owns the fake player, the account's game listener, and the temporary connection
 * installed on the original player while the account controls the fake player.
 */
public class PossessionSession
{
    private final class_3222 originalPlayer;
    private final class_3222 fakePlayer;
    /**
     * Captured at construction, before any swap, so it always refers to the account's own
     * listener, even while the fake player holds it.
     */
    private final class_3244 clientListener;
    /**
     * The fake player's own listener: restorePlayerConnections puts it back on the fake player,
     * and the queued logout runs on it.
     */
    private final class_3244 fakePlayerListener;
    private final PossessionClientUuidMapping clientUuidMapping;
    private Phase phase = Phase.ACTIVE;
    /**
     * True only when attach actually changed the step height, so restore never touches a value
     * attach did not set.
     */
    private boolean changedOriginalPlayerStepHeight;

    /**
     * Moves forward only: ACTIVE to DETACH_REQUESTED to FAKE_PLAYER_REMOVAL_SCHEDULED, and the
     * last phase can also be reached straight from ACTIVE.
     */
    private enum Phase
    {
        ACTIVE,
        DETACH_REQUESTED,
        FAKE_PLAYER_REMOVAL_SCHEDULED
    }

    public PossessionSession(class_3222 originalPlayer, class_3222 fakePlayer)
    {
        this.originalPlayer = originalPlayer;
        this.fakePlayer = fakePlayer;
        this.clientListener = originalPlayer.field_13987;
        this.fakePlayerListener = fakePlayer.field_13987;
        this.clientUuidMapping = new PossessionClientUuidMapping(originalPlayer.method_5667(), fakePlayer.method_5667());
    }

    public class_3222 getOriginalPlayer()
    {
        return this.originalPlayer;
    }

    public class_3222 getFakePlayer()
    {
        return this.fakePlayer;
    }

    public class_3244 getClientListener()
    {
        return this.clientListener;
    }

    public PossessionClientUuidMapping getClientUuidMapping()
    {
        return this.clientUuidMapping;
    }

    /**
     * Runs first in attach and in both detach paths, while clientListener.field_14140 still points
     * at the player being left; it discards any unfinished Servux Litematica upload tied to that
     * player.
     */
    private void beginClientSwitch()
    {
        ((ServerGamePacketListenerImplWithPossession) this.clientListener)
                .getPossessionState$TISCM().beginClientSwitch(this.originalPlayer);
        ServuxLitematicaUploadHelper.discardIncompleteUpload(this.clientListener.field_14140);
    }

    /**
     * Move the original player's account connection onto the fake player and install a
     * discarding connection on the original player.
     */
    public void attachToFakePlayer()
    {
        SpeedTestCommand.getInstance().abortTestFor(this.originalPlayer);
        this.beginClientSwitch();
        endPlayerActions(this.originalPlayer);
        endPlayerActions(this.fakePlayer);

        // Both players leave every entity tracker, but only the fake player leaves chunk tracking
        // here; the original player's chunk tracking is left as it is while detached.
        PossessionTrackingHelper.removePlayerFromEntityTracking(this.fakePlayer);
        PossessionTrackingHelper.removePlayerFromEntityTracking(this.originalPlayer);
        PossessionTrackingHelper.removePlayerFromChunkTracking(this.fakePlayer);
        this.removeClientPlayerListEntries();

        // Registered before the detached handler is installed; restorePlayerConnections
        // unregisters it again.
        PossessionManager.getInstance().registerSession(this);
        this.originalPlayer.field_13987 = new DetachedPlayerNetworkHandler(this);
        // These three assignments are exactly what restorePlayerConnections reverses;
        // clientListener.field_14140 must follow whichever player holds the listener.
        this.fakePlayer.field_13987 = this.clientListener;
        this.clientListener.field_14140 = this.fakePlayer;

        this.changedOriginalPlayerStepHeight = replaceOriginalPlayerStepHeight(1.0F, 0.6F);

        // Runs last because it reads the fake player's field_13987, which must already be the
        // account listener.
        PossessionClientInitializer.initializeClientForControlledPlayer(this.fakePlayer, this.originalPlayer);
    }

    public void detachAndResynchronizeOriginalPlayer()
    {
        this.beginClientSwitch();
        endPlayerActions(this.fakePlayer);
        // Unlike attach, this removes the original player from chunk tracking, so that the
        // initializer can add it back.
        PossessionTrackingHelper.removePlayerFromChunkTracking(this.originalPlayer);
        this.removeClientPlayerListEntries();
        // Must come before the initializer, which sends through originalPlayer.field_13987 and
        // needs it to be the account listener again.
        this.restorePlayerConnections();

        PossessionClientInitializer.initializeClientForControlledPlayer(this.originalPlayer, this.fakePlayer);
    }

    /**
     * Undoes the swap without sending any world or player state to the client, and calls
     * finishClientSwitch itself at the end.
     */
    public void detachWithoutClientSync()
    {
        this.beginClientSwitch();
        this.restorePlayerConnections();
        endPlayerActions(this.fakePlayer);
        ((ServerGamePacketListenerImplWithPossession) this.clientListener)
                .getPossessionState$TISCM().finishClientSwitch(this.clientListener);
    }

    private void restorePlayerConnections()
    {
        PossessionTrackingHelper.removePlayerFromEntityTracking(this.originalPlayer);
        PossessionTrackingHelper.removePlayerFromEntityTracking(this.fakePlayer);
        this.originalPlayer.field_13987 = this.clientListener;
        this.fakePlayer.field_13987 = this.fakePlayerListener;
        this.clientListener.field_14140 = this.originalPlayer;

        if (this.changedOriginalPlayerStepHeight)
        {
            replaceOriginalPlayerStepHeight(0.6F, 1.0F);
        }

        PossessionManager.getInstance().unregisterSession(this);
    }

    // only change the step height when it still has the expected value
    private boolean replaceOriginalPlayerStepHeight(float expected, float replacement)
    {
        if (this.originalPlayer.method_49476() != expected)
        {
            return false;
        }

        this.originalPlayer.method_49477(replacement);
        return true;
    }

    /**
     * The callback runs method_10839 on the fake player's own listener, not on the account
     * listener; the manager is given it to run after detach.
     */
    public void scheduleQueuedFakePlayerLogout(class_2561 reason)
    {
        PossessionManager.getInstance().scheduleFakePlayerRemovalAfterDetach(
                this.fakePlayer,
                () -> this.fakePlayerListener.method_10839(reason)
        );
    }

    public void tickOriginalPlayer()
    {
        this.originalPlayer.method_14226();
        // These extra calls run only while method_31481 is false and the original player still
        // holds the DetachedPlayerNetworkHandler; once restorePlayerConnections reinstalls the
        // account listener, they are skipped.
        if (!this.originalPlayer.method_31481() && this.originalPlayer.field_13987 instanceof DetachedPlayerNetworkHandler)
        {
            this.originalPlayer.field_13987.method_14372();
            this.originalPlayer.method_51469().method_14178().method_14096(this.originalPlayer);
        }
    }

    /**
     * Returns true only for the first call made while ACTIVE; later calls, and calls after removal
     * was scheduled, return false.
     */
    public boolean markDetachRequested()
    {
        if (this.phase != Phase.ACTIVE)
        {
            return false;
        }

        this.phase = Phase.DETACH_REQUESTED;
        return true;
    }

    /**
     * Succeeds from ACTIVE or DETACH_REQUESTED and returns false once removal is already
     * scheduled, so it succeeds only once.
     */
    public boolean markFakePlayerRemovalScheduled()
    {
        if (this.phase == Phase.FAKE_PLAYER_REMOVAL_SCHEDULED)
        {
            return false;
        }

        this.phase = Phase.FAKE_PLAYER_REMOVAL_SCHEDULED;
        return true;
    }

    /**
     * Removes both players' UUIDs from the account's client in one packet; the initializer later
     * sends entries for both players again.
     */
    private void removeClientPlayerListEntries()
    {
        this.clientListener.method_14364(new class_7828(List.of(
                this.originalPlayer.method_5667(),
                this.fakePlayer.method_5667()
        )));
    }

    private static void endPlayerActions(class_3222 player)
    {
        player.method_7346();
        player.method_6021();
        player.field_6212 = 0.0F;
        player.field_6250 = 0.0F;
        player.method_6100(false);
        player.method_5660(false);
        player.method_5728(false);
    }
}
