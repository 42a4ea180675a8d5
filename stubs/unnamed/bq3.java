/* Stand-in for Compose's PrefetchScheduler under its shortened name. */
package unnamed;

public interface bq3 {
}
