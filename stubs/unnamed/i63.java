/* Stand-in for the measure state of a Compose lazy layout's prefetch. */
package unnamed;

public final class i63 {
}
