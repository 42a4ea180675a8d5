/*
 * A td2 whose W and c return the same ud2. That ud2 is built on first access by an ed2 function,
 * through LazyKt.lazy in wj2.PUBLICATION mode, and then reused by both methods.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.CallableReference;
import kotlin.LazyKt;

public class LazyLookupNode extends td2 {
    public final Lazy lazyNode;

    @Override
    public final jd2 W() {
        return (ud2) this.lazyNode.getValue();
    }

    @Override
    public final x82 c() {
        return (ud2) this.lazyNode.getValue();
    }

    public LazyLookupNode(e82 identity, String name, rb2 restoredAndroidId) {
        super(identity, name, CallableReference.NO_RECEIVER, restoredAndroidId);
        ed2 function = new ed2(this, (byte) 3);
        this.lazyNode = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, function);
    }
}
