/* Stand-in for the prefetch state of a Compose lazy layout. */
package unnamed;

public class pi2 {
}
