/* Stand-in for statics of bundled libraries under a shortened name: kotlinx.serialization's nullable form of a serializer (o) and kotlinx.coroutines' NULL surrogate (g). */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public class vd4 {
    /** kotlinx.coroutines' NULL surrogate: what a state flow's boxed state holds for null. */
    public static final Object g = new Object();

    protected vd4() {
    }

    public static KSerializer o(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
