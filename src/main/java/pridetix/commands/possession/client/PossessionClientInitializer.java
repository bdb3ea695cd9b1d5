/*
 * Resends the whole world and player state to the account's client after its listener has moved to
 * another player. initializeClientForControlledPlayer reads the listener from the controlled
 * player's field_13987, so the caller must have swapped listeners first. It then resets the
 * listener's checks and sends the world packets through sendWorldInitialization. Next it re-adds
 * player list entries, sends state and boss events, and re-enters tracking, and it finally places
 * the client at the controlled player's position.
 */
package pridetix.commands.possession.client;

import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossessionChat;
import pridetix.commands.possession.interfaces.ServerPlayerWithPossessionTracking;
import pridetix.mixins.command.possession.initialization.PlayerListAccessor;

import java.util.List;

import net.minecraft.class_1928;
import net.minecraft.class_1934;
import net.minecraft.class_2632;
import net.minecraft.class_2678;
import net.minecraft.class_2703;
import net.minecraft.class_2724;
import net.minecraft.class_2743;
import net.minecraft.class_2790;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_4543;
import net.minecraft.class_5892;
import net.minecraft.class_6864;

/**
 * Synchronizes the client with the currently controlled player.
 */
public class PossessionClientInitializer
{
    public static void initializeClientForControlledPlayer(class_3222 controlledPlayer, class_3222 previousPlayer)
    {
        // Taken from the controlled player, so this is the account listener only once the swap has
        // been done.
        class_3244 clientListener = controlledPlayer.field_13987;

        PossessionSyncHelper.resetPlayerMovementAndContainerChecks(clientListener);
        sendWorldInitialization(controlledPlayer);

        // Both players get entries again, matching the two UUIDs that PossessionSession removed
        // before the switch.
        clientListener.method_14364(class_2703.method_43886(
                List.of(controlledPlayer, previousPlayer)
        ));

        PossessionSyncHelper.sendControlledPlayerState(controlledPlayer, previousPlayer);
        PossessionSyncHelper.sendBossEvents(controlledPlayer, previousPlayer);

        ((ServerPlayerWithPossessionTracking) controlledPlayer).prepareEntityTracking$TISCM();
        PossessionTrackingHelper.addPlayerToChunkAndEntityTracking(controlledPlayer);

        // Position and rotation are sent only after tracking is set up, using the controlled
        // player's current coordinates.
        clientListener.method_14363(
                controlledPlayer.method_23317(), controlledPlayer.method_23318(), controlledPlayer.method_23321(),
                controlledPlayer.method_36454(), controlledPlayer.method_36455()
        );
        clientListener.method_14364(new class_2743(controlledPlayer));
        if (!controlledPlayer.method_5805())
        {
            clientListener.method_14364(new class_5892(
                    controlledPlayer.method_5628(),
                    controlledPlayer.method_6066().method_5548()
            ));
        }
    }

    /**
     * Builds both world packets from the same level, game types and seed, so the login packet and
     * the class_2724 packet that follows agree.
     */
    private static void sendWorldInitialization(class_3222 player)
    {
        class_3324 playerList = player.field_13995.method_3760();
        class_3218 level = player.method_51469();
        class_1928 rules = level.method_8450();
        class_1934 gameType = player.field_13974.method_14257();
        long seed = class_4543.method_27984(level.method_8412());
        class_1934 previousMode = player.field_13974.method_30119();

        ((ServerGamePacketListenerImplWithPossessionChat) player.field_13987).sendPlayerLogin$TISCM(
                new class_2678(
                player.method_5628(),
                level.method_8401().method_152(),
                gameType,
                previousMode,
                player.field_13995.method_29435(),
                ((PlayerListAccessor) playerList).getSynchronizedRegistries$TISCM(),
                level.method_44013(),
                level.method_27983(),
                seed,
                playerList.method_14592(),
                playerList.method_14568(),
                playerList.method_38651(),
                rules.method_8355(class_1928.field_19401),
                !rules.method_8355(class_1928.field_20638),
                level.method_27982(),
                level.method_28125(),
                player.method_43122(),
                player.method_51848()
        ));
        player.field_13987.method_14364(new class_2724(
                level.method_44013(),
                level.method_27983(),
                seed,
                gameType,
                previousMode,
                level.method_27982(),
                level.method_28125(),
                (byte) 0,
                player.method_43122(),
                player.method_51848()
        ));
        player.field_13987.method_14364(new class_2790(
                class_6864.method_40105(player.field_13995.method_46221())
        ));
        player.field_13987.method_14364(new class_2632(
                level.method_8401().method_207(),
                level.method_8401().method_197()
        ));
        playerList.method_14606(player, level);
        ((PlayerListAccessor) playerList).invokeUpdateEntireScoreboard$TISCM(level.method_14170(), player);
    }
}
