/* Minecraft stand-in: command manager; a failed command is sent back as an error. */
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
    private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

    public static CommandDispatcher.Node<class_2168> method_9247(String literal) { return new CommandDispatcher.Node<>(literal); }
    /**
     * The type is ignored, so every argument here parses as one word.
     */
    public static CommandDispatcher.Node<class_2168> method_9244(String name, StringArgumentType type) { return new CommandDispatcher.Node<>(name); }

    public int method_44252(class_2168 source, String command) {
        try {
            return this.field_9832.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }
}
