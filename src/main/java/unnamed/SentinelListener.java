/*
 * Records whether any event has carried one particular sentinel object.
 */
package unnamed;

public final class SentinelListener implements EventListener {
    public final Sentinel sentinel;
    public boolean triggered;

    public SentinelListener(Sentinel sentinel) {
        this.sentinel = sentinel;
    }

    @Override
    public final void onEvent(EventSource src, Object data) {
        // Compares by identity, not equals; once triggered is set, nothing here clears it.
        if (data == this.sentinel) {
            this.triggered = true;
        }
    }
}
