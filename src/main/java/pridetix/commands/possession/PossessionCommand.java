/* /possess <player> moves the typing player's client onto that fake player; /possess gives it back. */
package pridetix.commands.possession;

import carpet.patches.EntityPlayerMPFake;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.*;

public class PossessionCommand
{
    /**
     * One literal serves both forms: bare /possess runs release, and /possess followed by one word
     * runs possess with that word as the target's name.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher)
    {
        dispatcher.register(class_2170.method_9247("possess")
                .executes(context -> release(context.getSource()))
                .then(class_2170.method_9244("player", StringArgumentType.word())
                        .executes(context -> possess(context.getSource(), StringArgumentType.getString(context, "player")))));
    }

    private static int possess(class_2168 source, String name) throws CommandSyntaxException
    {
        PossessionManager manager = PossessionManager.getInstance();
        class_3222 player = source.method_9207();
        class_3222 target = player.field_13995.method_3760().method_14566(name);
        // Only the first failing check is reported, so a typer who is already possessing gets that
        // message whatever the target is. When no online player has the name, the lookup's null
        // fails instanceof and gives the not-a-fake-player message.
        String mistake = manager.getSession(player.field_13987) != null ? "You are already possessing a player"
                : !(target instanceof EntityPlayerMPFake) ? name + " is not a fake player"
                : manager.getSession(target.field_13987) != null ? name + " is already possessed"
                : null;
        if (mistake != null)
        {
            return fail(source, mistake);
        }

        new PossessionSession(player, target).attachToFakePlayer();
        return 1;
    }

    private static int release(class_2168 source) throws CommandSyntaxException
    {
        PossessionSession session = PossessionManager.getInstance().getSession(source.method_9207().field_13987);
        if (session == null)
        {
            return fail(source, "You are not possessing a player");
        }

        // markDetachRequested is true only once per session, and false once fake player removal
        // has been scheduled, so a repeated /possess during a detach does not detach again.
        if (session.markDetachRequested())
        {
            session.detachAndResynchronizeOriginalPlayer();
        }

        // A release that is already under way still counts as success.
        return 1;
    }

    private static int fail(class_2168 source, String message)
    {
        source.method_9213(class_2561.method_43470(message));
        return 0;
    }
}
