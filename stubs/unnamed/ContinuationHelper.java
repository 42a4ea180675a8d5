/* Stand-in for Kotlin helpers reached through this class: roundToInt and roundToLong on a float, intercepted, AbstractList's index checks and Compose's observeReads. */
package unnamed;

public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    /** Kotlin's intercepted(): the continuation as its context's interceptor wraps it. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static int P(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
    }

    /** Kotlin's roundToLong on a float. */
    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    /** Compose's observeReads on a node: runs the block (no snapshot observer watches its reads here). */
    public static void observeReads(ModifierNode node, ValueProvider2 block) {
        block.supply();
    }
}
