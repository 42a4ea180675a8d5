/* Stand-in for the argument of a factory lambda that only checks it. */
package unnamed;

public final class u21 {
}
