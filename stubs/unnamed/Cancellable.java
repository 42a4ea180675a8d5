/* Stand-in for Compose's cancel handle of a running animation. */
package unnamed;

public interface Cancellable {
    void cancel();
}
