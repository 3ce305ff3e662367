/** Stand-in for the game's ResourceLocation (stubs/). */
package net.minecraft.util;

public class ResourceLocation {
    public final String namespace, path;

    /**
     * Keeps case; the game lowercases namespace and path.
     */
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object other) { return other instanceof ResourceLocation && other.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
}
