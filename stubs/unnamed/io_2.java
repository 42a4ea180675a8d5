/* Stand-in: Kotlin's listOf(vararg elements) under the shortened name the first commit calls. */
package unnamed;

import java.util.List;

public final class io_2 {
    private io_2() {
    }

    public static List H0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
