/* Loading the subscriptions failed with error. */
package unnamed;

public final class LoadError extends LoadState {
    public final Exception error;

    public LoadError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "LoadError(" + error + ")";
    }
}
