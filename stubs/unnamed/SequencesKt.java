/*
 * Stand-in for the sequence builders of Kotlin's stdlib that the first commit calls through this
 * name: iterator(block) runs the suspend block lazily through a YieldScope.
 */
package unnamed;

import java.util.Iterator;

public final class SequencesKt {
    private SequencesKt() {
    }

    @SuppressWarnings("unchecked")
    public static Iterator iterator(kotlin.jvm.functions.Function2 block) {
        return new YieldScope(block);
    }
}
