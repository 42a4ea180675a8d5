/* Stand-in for the scope of a no-op Compose draw callback. */
package unnamed;

public final class n30 {
}
