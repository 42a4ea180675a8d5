/* Stand-in for kotlinx.serialization's builtin-serializer helpers under a shortened name: o is a serializer's nullable form. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public class vd4 {
    protected vd4() {
    }

    public static KSerializer o(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
