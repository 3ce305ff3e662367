/** Stand-in for the game's NumberInvalidException (stubs/). */
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String message) { super(message); }
}
