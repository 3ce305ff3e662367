/** Stand-in for Forge's Property (stubs/). */
package net.minecraftforge.common.config;

public class Property {
    public String value, comment;

    public Property(String value, String comment) { this.value = value; this.comment = comment; }

    public void set(Object value) { this.value = String.valueOf(value); }
}
