/* Stand-in for the scope of a no-op Compose callback. */
package unnamed;

public final class hm3 {
}
