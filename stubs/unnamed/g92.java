/* Stand-in for a Compose node with an owner (m). */
package unnamed;

public final class g92 {
    public Object m;
}
