/* Stand-in for the kotlinx.serialization lambda under a shortened name that gives the classifier of the first type argument (an array's element class). */
package unnamed;

import java.util.List;
import kotlin.reflect.KType;

public final class yk1 implements kotlin.jvm.functions.Function0<Object> {
    public final List typeArguments;
    public final byte kind;

    public yk1(List typeArguments, byte kind) {
        this.typeArguments = typeArguments;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((KType) typeArguments.get(0)).getClassifier();
    }
}
