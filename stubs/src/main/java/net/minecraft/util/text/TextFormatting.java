/** Stand-in for the game's TextFormatting (stubs/). */
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only six of the game's values.
     */
    RED('c'), WHITE('f'), GREEN('a'), YELLOW('e'), GRAY('7'), BOLD('l');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
