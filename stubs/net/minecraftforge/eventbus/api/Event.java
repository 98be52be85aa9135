// Stand-in for the mod loader: an event that a handler may cancel.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public void setCanceled(boolean canceled) {
        // Any event can be cancelled here; Forge throws unless it is cancelable.
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
