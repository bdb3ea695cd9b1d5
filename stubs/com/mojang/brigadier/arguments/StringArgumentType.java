/* Brigadier stand-in: word argument. */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }
    /**
     * A missing argument gives null here; Brigadier throws.
     */
    public static String getString(CommandDispatcher.Context<?> context, String name) { return context.arguments().get(name); }
}
