/* Stand-in for the plain PrefetchScheduler Compose uses where no View is consulted. */
package unnamed;

public final class cq3 implements PrefetchScheduler {
}
