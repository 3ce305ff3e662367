/** Stand-in for the game's TextComponentString (stubs/). */
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    public String toString() { return text; }
}
