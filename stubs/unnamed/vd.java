/* Stand-in for a Kotlin lambda under its shortened name: kind 12 builds a header registry's name set (DispatchTask2 kind 12). */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class vd implements Function0 {
    public final Object target;
    public final byte kind;

    public vd(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DispatchTask2(target, kind).invoke();
    }
}
