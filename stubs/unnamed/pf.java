/* Stand-in for a kotlinx.coroutines node a cleanup hands to rl0.B (a disposable handle). */
package unnamed;

public interface pf {
    void dispose();
}
