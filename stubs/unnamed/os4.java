/* Stand-in for the receiver of a Compose layout callback that only checks it. */
package unnamed;

public final class os4 {
}
