/* Stand-in for kotlin-reflect's StorageManager: makes memoized functions. */
package unnamed;

public final class StorageManager {
    public MemoizedFunction createMemoizedFunction(kotlin.jvm.functions.Function1 compute) {
        return new MemoizedFunction(compute);
    }

    /** A memoized function whose values may be null. */
    public MemoizedFunction memoizeNullable(kotlin.jvm.functions.Function1 compute) {
        return createMemoizedFunction(compute);
    }
}
