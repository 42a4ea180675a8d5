/* Stand-in for kotlinx.coroutines' distinctUntilChanged flow, the upstream of DistinctUntilChangedCollector. */
package unnamed;

public interface DistinctSource {
}
