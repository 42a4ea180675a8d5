/* Stand-in for kotlin-reflect's StorageManager: makes memoized functions. */
package unnamed;

public final class StorageManager {
    public MemoizedFunction createMemoizedFunction(kotlin.jvm.functions.Function1 compute) {
        return new MemoizedFunction(compute);
    }
}
