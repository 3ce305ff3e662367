/** Stand-in for the game's CommandBase (stubs/). */
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public int func_82362_a() { return 4; }

    public static int func_175764_a(String text, int min, int max) throws NumberInvalidException {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // The game's exceptions carry translation keys and arguments; these carry finished
            // English text.
            throw new NumberInvalidException("'" + text + "' is not a valid number");
        }
        if (value < min || value > max) throw new NumberInvalidException("The number " + value + " is not within " + min + " to " + max);
        return value;
    }
}
