/** Stand-in for the game's WorldBorder (stubs/). */
package net.minecraft.world.border;

public class WorldBorder {
    public double centerX, centerZ, size = 6.0E7;
    public int warningDistance = 5;

    public void func_177739_c(double x, double z) { centerX = x; centerZ = z; }
    /**
     * Takes the new size at once; the game moves to it over millis.
     */
    public void func_177738_a(double from, double to, long millis) { size = to; }
    public void func_177747_c(int distance) { warningDistance = distance; }
}
