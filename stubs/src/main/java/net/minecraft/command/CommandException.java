/** Stand-in for the game's CommandException (stubs/). */
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message) { super(message); }
}
