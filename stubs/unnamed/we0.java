/* Stand-in for a Compose callback of a state holder; l runs it. */
package unnamed;

public interface we0 {
    void l();
}
