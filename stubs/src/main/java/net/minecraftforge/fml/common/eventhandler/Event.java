/** Stand-in for Forge's Event (stubs/). */
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    /**
     * Any event can be cancelled here; Forge throws UnsupportedOperationException for one not
     * marked cancelable.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }
}
