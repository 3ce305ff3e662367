/** Stand-in for the game's ITextComponent (stubs/). */
package net.minecraft.util.text;

public interface ITextComponent {
}
