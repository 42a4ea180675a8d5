/*
 * Release callback that does nothing when it is notified.
 */
package unnamed;

public final class NoOpListener implements ReleaseCallback {

    @Override
    public final void onRelease() {
    }
}
